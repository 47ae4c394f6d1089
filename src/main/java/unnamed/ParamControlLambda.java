/*
 * Restart callback for the clipDialogs composable: invoke replays that call with the captured
 * title, flags, view model and click actions on the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamControlLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final boolean checked;
    public final CombineViewModel state;
    public final Function0 onLabelClick;
    public final Function0 onClick;
    public final int changed;

    /**
     * Captures the arguments of clipDialogs so the call can be replayed later with the same values.
     */
    public ParamControlLambda(String str, boolean z, boolean z2, CombineViewModel combineViewModel, Function0 clickAction, Function0 clickAction2, int i2) {
        this.title = str;
        this.enabled = z;
        this.checked = z2;
        this.state = combineViewModel;
        this.onLabelClick = clickAction;
        this.onClick = clickAction2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.title;
        boolean z = this.enabled;
        boolean z2 = this.checked;
        CombineViewModel combineViewModel = this.state;
        Function0 clickAction = this.onLabelClick;
        Function0 clickAction2 = this.onClick;
        // Sets the bit with value 1 in the stored changed flags and passes them through
        // updateChangedFlags before the replay.
        int i2 = this.changed | 1;
        ClipEditorPanels.clipDialogs(str, z, z2, combineViewModel, clickAction, clickAction2, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
