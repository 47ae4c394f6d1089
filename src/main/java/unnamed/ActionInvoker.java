package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one ClipEditorPanels.ClipMarker call and replays them with the composer
 * passed in. The last constructor argument is not stored.
 */
public final class ActionInvoker implements Function2 {
    public final Modifier modifier;
    public final long timeUs;
    public final float zoom;
    public final CombineViewModel viewModel;
    public final int index;
    public final boolean selected;

public ActionInvoker(Modifier modifier2, long j, float f, CombineViewModel combineViewModel, int i, boolean z, int i2) {
        this.modifier = modifier2;
        this.timeUs = j;
        this.zoom = f;
        this.viewModel = combineViewModel;
        this.index = i;
        this.selected = z;
    }

@Override
public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ClipEditorPanels.ClipMarker(this.modifier, this.timeUs, this.zoom, this.viewModel, this.index, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(200705));
        return Unit.INSTANCE;
    }
}
