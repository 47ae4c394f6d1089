/*
 * Holds the arguments of one drawCanvasPreview call so that a later recomposition can run it again
 * with the same state and view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.drawCanvasPreview (kind 0) with the same arguments. */
public final class CanvasPreviewUpdater implements Function2 {
    public final EditorState state;
    public final CombineViewModel viewModel;
    public final int changed;
    public final int kind;

    public CanvasPreviewUpdater(EditorState state, CombineViewModel viewModel, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the flags saved from the first call, and updateChangedFlags adjusts them
        // for the rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.drawCanvasPreview(state, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
