package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Applies a transition choice to the view model; mode decides which slot of setClipTransitions receives it.
public final class ClipActionHandler implements Function0 {
    public final int mode;

    public final CombineViewModel viewModel;

    public final ClipTransition action;

    public ClipActionHandler(CombineViewModel viewModel, ClipTransition action, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes the action in the second transition slot (out), any other mode in the
        // first (in); the null arguments leave the other slots as they are.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.viewModel.setClipTransitions(null, this.action, null);
                return unit;
            default:
                this.viewModel.setClipTransitions(this.action, null, null);
                return unit;
        }
    }
}
