/*
 * Recomposes ClipEditorPanels.WorkbenchPanel from a stored restart lambda, passing the hasClip and
 * viewModel captured at construction and flags derived from the captured changed value rather than
 * from the call's own arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.WorkbenchPanel with the same arguments. */
public final class WorkbenchRestarter implements Function2 {
    public final boolean hasClip;
    public final CombineViewModel viewModel;
    public final int changed;

    public WorkbenchRestarter(boolean hasClip, CombineViewModel viewModel, int changed) {
        this.hasClip = hasClip;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting the low bit, which Compose's changed flags use to force recomposition, makes
        // WorkbenchPanel run again instead of skipping on unchanged arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.WorkbenchPanel(hasClip, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
