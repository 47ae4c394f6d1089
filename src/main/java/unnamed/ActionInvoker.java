package unnamed;

/**
 * Holds the arguments for one ClipEditorPanels.ClipMarker call and replays them with the composer
 * passed in. The last constructor argument is not stored.
 */
public final class ActionInvoker implements pu0 {
    public final oo1 modifier;
    public final long timeUs;
    public final float zoom;
    public final CombineViewModel viewModel;
    public final int index;
    public final boolean selected;

public ActionInvoker(oo1 modifier2, long j, float f, CombineViewModel combineViewModel, int i, boolean z, int i2) {
        this.modifier = modifier2;
        this.timeUs = j;
        this.zoom = f;
        this.viewModel = combineViewModel;
        this.index = i;
        this.selected = z;
    }

@Override
public final Object i(Object obj, Object obj2) {
        jv0 composer = (jv0) obj;
        ((Integer) obj2).intValue();
        ClipEditorPanels.ClipMarker(this.modifier, this.timeUs, this.zoom, this.viewModel, this.index, this.selected, composer, Utf8.updateChangedFlags(200705));
        return t53.a;
    }
}
