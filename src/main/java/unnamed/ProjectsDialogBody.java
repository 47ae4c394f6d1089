package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function3;

/**
 * Content of the timeline panel's BoxWithConstraints: remembers the horizontal scroll and the zoom
 * (1 = the base scale) and draws TimelineContent at base scale times zoom, up to 40% of the
 * screen height, with the selection in the theme's primary colour.
 */
public final class ProjectsDialogBody implements Function3 {
    public final float scale;
    public final EditorState editorState;
    public final CombineViewModel viewModel;
    public final Density density;

    public ProjectsDialogBody(float scale, EditorState editorState, CombineViewModel viewModel, Density density) {
        this.scale = scale;
        this.editorState = editorState;
        this.viewModel = viewModel;
        this.density = density;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
        Object zoom = composer.rememberedValue();
        if (zoom == Composer.Companion.getEmpty()) {
            zoom = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
            composer.updateRememberedValue(zoom);
        }
        MutableFloatState zoomState = (MutableFloatState) zoom;
        CutlineColors colors = ThemeColors.current(composer);
        TimelineContent content = new TimelineContent(this.editorState, scrollState, this.scale * zoomState.getFloatValue(),
                this.viewModel, zoomState, 0.4F, colors, this.editorState.model, this.density, colors.primary);
        return content.invoke((BoxWithConstraintsScope) scope, composer, changed);
    }
}
