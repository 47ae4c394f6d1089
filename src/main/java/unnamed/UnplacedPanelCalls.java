package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Calls of panels that are still out of the build, moved out of the editor's composables with
 * their lines unchanged; each goes back after the replace group it is named with. Until then that
 * branch draws nothing. panels: ClipMenuContent's kind 0 (the inspector), whose panels are in
 * ClipEditorPanelsUnplaced; footer: ClipEditorPanels.exportFooter's projects dialog
 * (ProjectListHost exists nowhere).
 */
final class UnplacedPanelCalls {
    static void panels(ButtonSettings buttonSettings, EffectSpan timelineState, EditorState editorState, Clip clip,
            CombineViewModel viewModel, Composer composer) {
        // after composer.startReplaceGroup(-1657499657);
                        ClipEditorPanelsUnplaced.drawEffectHint(buttonSettings, viewModel, composer, 64);
        // after composer.startReplaceGroup(-1657498314);
                        ClipEditorPanelsUnplaced.effectPanel(timelineState, viewModel, composer, 64);
        // after composer.startReplaceGroup(159632101);
                        ClipEditorPanelsUnplaced.AnnotationPanel(editorState, clip, viewModel, composer, 520);
        // after composer.startReplaceGroup(159723086);
                        ClipEditorPanelsUnplaced.effectsPicker(viewModel, composer, 8);
        // after composer.startReplaceGroup(159893803);
                        ClipEditorPanelsUnplaced.KeyframesSection(editorState, viewModel, composer, 72);
        // after composer.startReplaceGroup(159994026);
                        ClipEditorPanelsUnplaced.filterPanel(clip, viewModel, composer, 64);
        // after composer.startReplaceGroup(160096233);
                        ClipEditorPanelsUnplaced.tiltControls(clip, viewModel, composer, 64);
        // after composer.startReplaceGroup(160291533);
                        ClipEditorPanelsUnplaced.drawCanvasPreview(editorState, viewModel, composer, 72);
    }

    static void footer(CombineViewModel animator2, Function0 closeProjects, int shiftedDirty, Composer composer) {
        // after composer.startReplaceGroup(-2017780858); and the remembered closeProjects
                ProjectListHost.projectsDialog(animator2, (Function0) closeProjects, composer, 0x38 | shiftedDirty & 0xe);
    }
}
