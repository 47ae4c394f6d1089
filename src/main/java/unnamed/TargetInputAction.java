package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The Compress screen's target inputs: kind 0 takes the quality slider's value, kind 1 the target
 * size text (MB) and kind 2 the bitrate text (Mbps). Like SettingUpdateAction, it refreshes the
 * estimate after the change.
 */
public final class TargetInputAction implements Function1 {
    public final CutlineViewModel viewModel;
    public final int kind;

    public TargetInputAction(CutlineViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        MutableStateFlow stateFlow = this.viewModel.stateFlow;
        Object value;
        BitrateSettings next;
        do {
            value = stateFlow.getValue();
            BitrateSettings settings = (BitrateSettings) value;
            switch (this.kind) {
                case 0:
                    next = BitrateSettings.copy(settings, null, null, (Float) input, null, null, false, null, null, null, false, null, null, 16375);
                    break;
                case 1:
                    next = BitrateSettings.copy(settings, null, null, 0.0F, (String) input, null, false, null, null, null, false, null, null, 16367);
                    break;
                default:
                    next = BitrateSettings.copy(settings, null, null, 0.0F, null, (String) input, false, null, null, null, false, null, null, 16351);
                    break;
            }
        } while (!stateFlow.compareAndSet(value, next));
        this.viewModel.refreshEstimate();
        return Unit.INSTANCE;
    }
}
