package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update composables in EglGlUtils that take no parameter but changed; kind picks the composable.
 */
public final class RestartLambda implements Function2 {
    public final int changed;
    public final int kind;

    public RestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                EglGlUtils.aboutUpdateSection(composer, changedFlags);
                break;
            case 3:
                // The banner's early exit keeps no modifier, so a restart composes it unmodified.
                EglGlUtils.updateBanner(Modifier.Companion, composer, changedFlags);
                break;
            case 4:
            case 5:
                EglGlUtils.blockedVersionScreen(composer, changedFlags);
                break;
            default:
                EglGlUtils.updateCheckEffects(composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
