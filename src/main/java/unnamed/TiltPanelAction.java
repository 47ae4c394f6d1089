/*
 * Re-enters a clip editor section when Compose restarts it: invoke unpacks the composer, derives
 * fresh flags from the stored changed value, and calls the section with the captured clip and view
 * model. The changed argument passed to invoke is read but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a clip section of ClipEditorPanels: kind 1 tiltControls, 5 transitionControls. */
public final class TiltPanelAction implements Function2 {
    public final Clip entry;
    public final CombineViewModel viewModel;
    public final int changed;
    public final int kind;

    public TiltPanelAction(Clip entry, CombineViewModel viewModel, int changed, int kind) {
        this.entry = entry;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is ORed in before updateChangedFlags, so the section is told to recompose rather
        // than skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 1) {
            ClipEditorPanels.tiltControls(entry, viewModel, composer, flags);
        } else {
            // Any kind other than 1, not only 5, takes this branch.
            ClipEditorPanels.transitionControls(entry, viewModel, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
