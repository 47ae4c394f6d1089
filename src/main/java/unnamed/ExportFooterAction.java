/*
 * Captures one call of ClipEditorPanels.exportFooter: its state, view model, back and export
 * callbacks and changed flags. When invoked with a composer, it makes the same call again so that
 * part of the screen can be recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.exportFooter (kind 0) with the same arguments. */
public final class ExportFooterAction implements Function2 {
    public final EditorState state;
    public final CombineViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onExport;
    public final int changed;
    public final int kind;

    public ExportFooterAction(EditorState state, CombineViewModel viewModel, Function0 onBack, Function0 onExport, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onExport = onExport;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 before updateChangedFlags forces the repeated call to run its body rather
        // than skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.exportFooter(state, viewModel, onBack, onExport, composer, flags);
        return Unit.INSTANCE;
    }
}
