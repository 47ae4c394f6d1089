/*
 * Holds the arguments of one panel call and replays that call when Compose restarts the panel.
 * invoke calls filterPanel for kind 0, cropPanel for kind 2 and lengthPanel for any other kind,
 * each with the same clip and view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.filterPanel (kind 0), cropPanel (kind 2) and lengthPanel (kinds 3 and 4). */
public final class ClipPanelRestart implements Function2 {
    public final Clip clip;
    public final CombineViewModel model;
    public final int changed;
    public final int kind;

    public ClipPanelRestart(Clip clip, CombineViewModel model, int changed, int kind) {
        this.clip = clip;
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting the low bit of the saved flags makes the panel run in full rather than skip; the
        // flags passed to invoke are not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ClipEditorPanels.filterPanel(clip, model, composer, flags);
                break;
            case 2:
                ClipEditorPanels.cropPanel(clip, model, composer, flags);
                break;
            default:
                ClipEditorPanels.lengthPanel(clip, model, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
