package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Takes the text of one of the Split screen's amount fields: field 0 the max size, 1 the interval,
 * 2 the number of parts; field 3 takes the output format (null: the source's). The parts are
 * planned again afterwards.
 */
public final class CutTextChange implements Function1 {
    public final SplitViewModel model;
    public final int field;

    public CutTextChange(SplitViewModel model, int field) {
        this.model = model;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        MutableStateFlow state = this.model.state;
        Object oldValue;
        Object newValue;
        do {
            oldValue = state.getValue();
            SplitViewState current = (SplitViewState) oldValue;
            switch (this.field) {
                case 0:
                    // Keeps every field but sizeText (bit 7).
                    newValue = SplitViewState.copy(current, null, null, null, null, 0L, text, null, false, null, null, null, null,
                            16255);
                    break;
                case 1:
                    // Keeps every field but intervalText (bit 10).
                    newValue = SplitViewState.copy(current, null, null, null, null, 0L, null, null, false, text, null, null, null,
                            15359);
                    break;
                case 3:
                    // Keeps every field but codec (bit 11).
                    newValue = SplitViewState.copy(current, null, null, null, null, 0L, null, null, false, null, text, null, null,
                            14335);
                    break;
                default:
                    // Keeps every field but countText (bit 8).
                    newValue = SplitViewState.copy(current, null, null, null, null, 0L, null, text, false, null, null, null, null,
                            16127);
                    break;
            }
        } while (!state.compareAndSet(oldValue, newValue));
        this.model.notifyChanged();
        return Unit.INSTANCE;
    }
}
