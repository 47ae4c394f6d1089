package unnamed;

public final class UpdateSettingsAction implements ClickAction {
    public final CombineViewModel $viewModel;
    public final long $from;
    public final long $to;

    public UpdateSettingsAction(CombineViewModel combineViewModel, long j, long j2) {
        this.$viewModel = combineViewModel;
        this.$from = j;
        this.$to = j2;
    }

    /**
     * Copies the current timeline with only the canvas's from/to values replaced. The result goes
     * through applyState rather than being assigned directly.
     */
    @Override
    public final Object invoke() {
        CombineViewModel combineViewModel = this.$viewModel;
        TimelineState timelineState = (TimelineState) combineViewModel.history.sharedCache;
        CanvasSpec canvasSpec = timelineState.canvas;
        CombineViewModel.applyState$default(combineViewModel, TimelineState.copyWith$default(timelineState, null, 0, null, null, CanvasSpec.copy$default(canvasSpec, null, false, null, this.$from, this.$to, 7), null, null, null, null, 495), 0L, null, 6);
        return Unit.INSTANCE;
    }
}
