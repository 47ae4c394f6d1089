/*
 * Holds every argument of one ClipEditorPanels.EditToolbar call, so the Compose runtime can run
 * that call again when its scope is invalidated. The constructor captures the fifteen arguments
 * and the caller's flags. invoke casts the composer it is handed, prepares the saved flags, and
 * calls EditToolbar with the captured values unchanged. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.EditToolbar with the same arguments. */
public final class EditToolbarRestart implements Function2 {
    public final boolean compact;
    public final EditorState editorState;
    public final Clip selectedClip;
    public final CombineModel model;
    public final CombineViewModel viewModel;
    public final EditorTool activeTool;
    public final Function1 act;
    public final Function0 onAddClip;
    public final Function0 onMusic;
    public final Function0 onSfx;
    public final Function0 onVoice;
    public final Function0 onText;
    public final Function0 onSticker;
    public final Function0 onValues;
    public final Function0 onImportSrt;
    /**
     * The caller's changed bits from the original call. invoke reuses them, not the flags the
     * runtime passes at restart time.
     */
    public final int changed;

    public EditToolbarRestart(boolean compact, EditorState editorState, Clip selectedClip, CombineModel model, CombineViewModel viewModel, EditorTool activeTool, Function1 act, Function0 onAddClip, Function0 onMusic, Function0 onSfx, Function0 onVoice, Function0 onText, Function0 onSticker, Function0 onValues, Function0 onImportSrt, int changed) {
        this.compact = compact;
        this.editorState = editorState;
        this.selectedClip = selectedClip;
        this.model = model;
        this.viewModel = viewModel;
        this.activeTool = activeTool;
        this.act = act;
        this.onAddClip = onAddClip;
        this.onMusic = onMusic;
        this.onSfx = onSfx;
        this.onVoice = onVoice;
        this.onText = onText;
        this.onSticker = onSticker;
        this.onValues = onValues;
        this.onImportSrt = onImportSrt;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is the force bit, so the restarted call runs instead of skipping.
        // updateChangedFlags then adjusts the remaining bits for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.EditToolbar(compact, editorState, selectedClip, model, viewModel, activeTool, act, onAddClip, onMusic, onSfx, onVoice, onText, onSticker, onValues, onImportSrt, composer, flags);
        return Unit.INSTANCE;
    }
}
