package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Calls of panels that are still out of the build, moved out of the editor's composables with
 * their lines unchanged; each goes back after the replace group it is named with. Until then that
 * branch draws nothing. panels: ClipMenuContent's kind 0 (the inspector), whose panels are in
 * ClipEditorPanelsUnplaced.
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
}
