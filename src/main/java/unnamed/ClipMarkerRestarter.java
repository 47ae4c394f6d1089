package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.ClipMarker with the same arguments. */
public final class ClipMarkerRestarter implements Function2 {
    public final Modifier modifier;
    public final long timeUs;
    public final float zoom;
    public final CombineViewModel viewModel;
    public final int index;
    public final boolean selected;
    public final int changed;

    public ClipMarkerRestarter(Modifier modifier, long timeUs, float zoom, CombineViewModel viewModel, int index, boolean selected, int changed) {
        this.modifier = modifier;
        this.timeUs = timeUs;
        this.zoom = zoom;
        this.viewModel = viewModel;
        this.index = index;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.ClipMarker(modifier, timeUs, zoom, viewModel, index, selected, composer, flags);
        return Unit.INSTANCE;
    }
}
