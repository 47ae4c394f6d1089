package unnamed;

// Applies a transition choice to the view model; mode decides which slot of setClipTransitions receives it.
public final class ClipActionHandler implements ClickAction {
    public final int mode;

    public final CombineViewModel viewModel;

    public final TransitionChoice action;

    public ClipActionHandler(CombineViewModel viewModel, TransitionChoice action, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object run() {
        // Mode 0 passes the action in the second transition slot with 5. Any other mode passes it
        // in the first slot with 6. The set bits of 5 and 6 sit at the positions of the null
        // arguments.
        int i = this.mode;
        t53 unit = t53.a;
        switch (i) {
            case 0:
                CombineViewModel.setClipTransitions(this.viewModel, null, this.action, null, 5);
                return unit;
            default:
                CombineViewModel.setClipTransitions(this.viewModel, this.action, null, null, 6);
                return unit;
        }
    }
}
