package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateSettingsAction implements Function0 {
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
     * through commitState rather than being assigned directly.
     */
    @Override
    public final Object invoke() {
        CombineViewModel combineViewModel = this.$viewModel;
        CombineModel timelineState = combineViewModel.history.current;
        CanvasSpec canvasSpec = timelineState.canvas;
        combineViewModel.commitState(CombineModel.copyWith$default(timelineState, null, 0, null, null, CanvasSpec.copy(canvasSpec, null, false, null, this.$from, this.$to, 7), null, null, null, null, 495));
        return Unit.INSTANCE;
    }
}
