/*
 * Stores every argument of one surfaceCard call, including its content lambda, click handler and
 * defaults mask. A later recomposition can then call surfaceCard again with exactly those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EglGlUtils.surfaceCard.
 */
public final class CardRestart implements Function2 {
    public final Modifier modifier;
    public final float cornerRadius;
    public final float padding;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final int changed;
    /**
     * Records which parameters the first call left to their defaults; it is passed back unchanged
     * so the rerun uses the same defaults.
     */
    public final int defaults;

    public CardRestart(Modifier modifier, float cornerRadius, float padding, Function0 onClick, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The rerun uses the first call's changed flags with bit 0 set, adjusted by
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EglGlUtils.surfaceCard(this.modifier, this.cornerRadius, this.padding, this.onClick, this.content, composer,
                changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
