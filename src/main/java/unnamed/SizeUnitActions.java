package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The MB/GB chip beside the Split screen's max-size field (LambdaDispatcher case 19, built with
 * kind 2): a tap switches the unit, 1 (MB) to 0 (GB) and back, and the parts are planned again.
 */
public final class SizeUnitActions implements Function0 {
    public final SplitViewModel model;
    public final int kind;

    public SizeUnitActions(SplitViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow state = this.model.state;
        Object oldValue;
        Object newValue;
        do {
            oldValue = state.getValue();
            SplitViewState current = (SplitViewState) oldValue;
            long unit = current.sizeUnit == 1L ? 0L : 1L;
            // Keeps every field but sizeUnit (bit 6).
            newValue = SplitViewState.copy(current, null, null, null, null, unit, null, null, false, null, null, null, null, 16319);
        } while (!state.compareAndSet(oldValue, newValue));
        this.model.notifyChanged();
        return Unit.INSTANCE;
    }
}
