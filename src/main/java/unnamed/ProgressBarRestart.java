/*
 * Keeps one gradientProgressBar call's progress, modifier and flags, so that part can be redrawn
 * alone with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EglGlUtils.gradientProgressBar.
 */
public final class ProgressBarRestart implements Function2 {
    public final Float progress;
    public final Modifier modifier;
    /**
     * Change flags of the original call; bit 1 is added on each redraw.
     */
    public final int changed;
    /**
     * Flags of the parameters left at their defaults, passed back unchanged so the redraw takes
     * the same defaults.
     */
    public final int defaults;

    public ProgressBarRestart(Float progress, Modifier modifier, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 forces the redrawn bar to run rather than skip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EglGlUtils.gradientProgressBar(this.progress, this.modifier, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
