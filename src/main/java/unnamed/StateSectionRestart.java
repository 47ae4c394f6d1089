/*
 * Restarts KeyframesSection with the editor state, view model and changed flags that were captured
 * when the composable last ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.KeyframesSection (kinds 1 and 2: its two exits) with the same arguments. */
public final class StateSectionRestart implements Function2 {
    public final EditorState editorState;
    public final CombineViewModel viewModel;
    public final int changed;
    public final int kind;

    public StateSectionRestart(EditorState editorState, CombineViewModel viewModel, int changed, int kind) {
        this.editorState = editorState;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing in bit 1 forces the restarted call to recompose instead of skipping.
        // `updateChangedFlags` then turns the stored flags into the form a restart passes. The
        // incoming flags argument is read but not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.KeyframesSection(editorState, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
