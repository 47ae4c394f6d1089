package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of EglGlUtils.updateCardContent; kind 1 is its early exit, kind 0 its normal end.
 */
public final class UpdateCardRestart implements Function2 {
    public final UpdateState state;
    public final UpdateManager manager;
    public final int changed;
    public final int kind;

    public UpdateCardRestart(UpdateState state, UpdateManager manager, int changed, int kind) {
        this.state = state;
        this.manager = manager;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EglGlUtils.updateCardContent(this.state, this.manager, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
