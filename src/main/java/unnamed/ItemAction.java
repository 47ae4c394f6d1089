/*
 * Restarts a skipped or invalidated composable call: each invoke runs
 * ClipEditorPanels.PictureInPictureSection again with the editor state, view model and callback
 * captured at construction and the composer it is handed. The changed argument passed to invoke is
 * read but not used, and the flags come from the stored value instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.PictureInPictureSection (kinds 0 and 1: its two exits) with the same arguments. */
public final class ItemAction implements Function2 {
    public final EditorState editorState;
    public final CombineViewModel viewModel;
    public final Function0 onAction;
    public final int changed;
    public final int kind;

    public ItemAction(EditorState editorState, CombineViewModel viewModel, Function0 onAction, int changed, int kind) {
        this.editorState = editorState;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the captured flags so the rerun is forced through and not skipped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.PictureInPictureSection(editorState, viewModel, onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
