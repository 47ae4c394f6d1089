/*
 * Holds the arguments for one ClipEditorPanels.ClipMarker call as a two-argument function: the
 * constructor keeps the modifier, colour, scale, view model, audio id and start flag. invoke
 * passes them to ClipMarker together with the Composer it receives, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float scale;
    public final CombineViewModel viewModel;
    public final int audioId;
    public final boolean isStart;

public ActionInvoker(Modifier modifier, long color, float scale, CombineViewModel viewModel, int audioId, boolean isStart, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.scale = scale;
        this.viewModel = viewModel;
        this.audioId = audioId;
        this.isStart = isStart;
    }

@Override
public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The integer argument is read but not used; the changed-flags value passed on is always
        // the same constant.
        ClipEditorPanels.ClipMarker(this.modifier, this.color, this.scale, this.viewModel, this.audioId, this.isStart, composer, RecomposeScopeImplKt.updateChangedFlags(200705));
        return Unit.INSTANCE;
    }
}
