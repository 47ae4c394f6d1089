/*
 * Adapts two Compose calls to a two-argument function. invoke casts its first argument to a
 * Composer and reads the values fixed at construction. Depending on kind, it passes first, second
 * and body to Dialog or to SubcomposeLayout, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function2 body;
    /**
     * These are the changed-flags handed on to the target after bit value 1 is set. The flags
     * argument that invoke receives plays no part in them.
     */
    public final int flags;

    /**
     * The argument order differs from the field order: the fourth argument becomes flags and the
     * fifth becomes kind.
     */
    public ComposeLambda(Object obj, Object obj2, Function2 body, int i, int i2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.body = body;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        Function2 body = this.body;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Kind 0 calls Dialog and any other kind calls SubcomposeLayout. Both
                // pass flags with bit 1 set through updateChangedFlags.
                AndroidDialog_androidKt.Dialog((Function0) obj4, (DialogProperties) obj3, body, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), 0);
                return unit;
            default:
                // first must be a SubcomposeLayoutState and second a Modifier, or these casts
                // throw ClassCastException.
                SubcomposeLayoutKt.SubcomposeLayout((SubcomposeLayoutState) obj4, (Modifier) obj3, body, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), 0);
                return unit;
        }
    }
}
