package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The By time / By size choice of the Split screen's equal-parts mode: index 0 makes the parts
 * equal in time, 1 equal in size. The parts are planned again afterwards.
 */
public final class CutModeSelect implements Function0 {
    public final SplitViewModel model;
    public final int index;

    public CutModeSelect(SplitViewModel model, int index) {
        this.model = model;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        boolean bySize = this.index == 1;
        MutableStateFlow state = this.model.state;
        Object oldValue;
        Object newValue;
        // Same retry loop as the mode update (ActionTask 14); the copy keeps every field but
        // bySize (bit 9).
        do {
            oldValue = state.getValue();
            newValue = SplitViewState.copy((SplitViewState) oldValue, null, null, null, null, 0L, null, null, bySize, null, null,
                    null, null, 15871);
        } while (!state.compareAndSet(oldValue, newValue));
        this.model.notifyChanged();
        return Unit.INSTANCE;
    }
}
