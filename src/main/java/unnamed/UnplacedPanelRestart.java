package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the moved-out filterPanel of ClipEditorPanelsUnplaced (kind 0); cropPanel restarts through ClipPanelRestart. */
public final class UnplacedPanelRestart implements Function2 {
    public final Clip clip;
    public final CombineViewModel model;
    public final int changed;
    public final int kind;

    public UnplacedPanelRestart(Clip clip, CombineViewModel model, int changed, int kind) {
        this.clip = clip;
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanelsUnplaced.filterPanel(clip, model, composer, flags);
        return Unit.INSTANCE;
    }
}
