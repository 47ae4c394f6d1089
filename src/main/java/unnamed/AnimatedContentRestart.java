package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EglGlUtils.animatedTransitionContent.
 */
public final class AnimatedContentRestart implements Function2 {
    public final Transition transition;
    public final Modifier modifier;
    public final Function1 transitionSpec;
    public final Function1 contentKey;
    public final ComposableLambda content;
    public final int changed;

    public AnimatedContentRestart(Transition transition, Modifier modifier, Function1 transitionSpec, Function1 contentKey, ComposableLambda content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EglGlUtils.animatedTransitionContent(this.transition, this.modifier, this.transitionSpec, this.contentKey,
                this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
