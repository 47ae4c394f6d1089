/*
 * Re-runs EglGlUtils.fullScreenBackground when Compose restarts that composable's group, passing
 * the stored content and the caller's changed flags. The Integer second argument is unboxed, but
 * its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EglGlUtils.fullScreenBackground (kind 2).
 */
public final class ContentRestart implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ContentRestart(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit, so the restarted call does not skip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EglGlUtils.fullScreenBackground(this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
