/*
 * Re-runs one of two composables with the flag, callback and changed flags it captured, as a
 * (Composer, Integer) function. variant picks the target: 0 calls MediaUtils.SlideBox with the
 * callback as a Function0, and any other value calls TrimContent.renderContent with it as a
 * Function1. Before each call, bit 1 is set in the captured flags and the result goes through
 * RecomposeScopeImplKt.updateChangedFlags. The Integer argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2<Object, Object, Object> {
    public final int variant;
    public final boolean flag;
    public final Function callback;
    public final int changedFlags;

    /**
     * The last argument is the variant and the one before it is the changed flags, which is the
     * reverse of the field order.
     */
    public ContentLambda2(boolean z, Function callback, int i, int i2) {
        this.variant = i2;
        this.flag = z;
        this.callback = callback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.changedFlags;
        Function contentSlot = this.callback;
        boolean z = this.flag;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaUtils.SlideBox(z, (Function0) contentSlot, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TrimContent.renderContent(z, (Function1) contentSlot, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
