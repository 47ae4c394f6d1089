/*
 * Draws undo and redo as two pill buttons in a row 4 dp apart. Each sends its EditorActions kind
 * to the view model and is enabled by the editor state's canUndo or canRedo flag.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The footer's undo / redo pair (ClipEditorPanels.exportFooter draws it left to right in either
 * language): EditorActions 25 and 26, each enabled while there is a step to take.
 */
public final class ProjectsRow implements Function2 {
    public final CombineViewModel viewModel;
    public final EditorState editor;

    public ProjectsRow(CombineViewModel viewModel, EditorState editor) {
        this.viewModel = viewModel;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Drawing is skipped when the changed flags mark the lambda's inputs as unchanged and no
        // forced run is asked for.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3<Object, Composer, Integer, Unit> row = (rowScope, c, ch) -> {
            // A fresh EditorActions is built on each draw; kind 25 here is undo and kind 26 on the
            // next line is redo.
            EglGlUtils.pillButton("\u21b6", new EditorActions(viewModel, 25), null, null, null, true, editor.canUndo, c, 196608, 28);
            EglGlUtils.pillButton("\u21b7", new EditorActions(viewModel, 26), null, null, null, true, editor.canRedo, c, 196608, 28);
            return Unit.INSTANCE;
        };
        RowKt.Row(null, DpModifiers.spacedBy(4.0F), null, (Function3) row, composer, 0, 5);
        return Unit.INSTANCE;
    }
}
