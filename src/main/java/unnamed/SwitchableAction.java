/*
 * Zero-argument callback that applies the stored int to its target according to kind. Kind 0 sets
 * a MutableState to the boxed int, kind 1 sets a MutableIntState, kind 2 updates a view model's
 * BitrateSettings flow, and kind 3 passes the int to a Function1. Any other kind does nothing and
 * returns null instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchableAction implements Function0<Object> {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Both constructors store the same three fields; only the parameter order and the declared
     * type of target differ.
     */
    public SwitchableAction(int value, MutableState target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(i);
                return unit;
            case 1:
                ((MutableIntState) target).setIntValue(i);
                return unit;
            case 2: {
                CutlineViewModel cutlineViewModel = (CutlineViewModel) target;
                MutableStateFlow stateFlow = cutlineViewModel.stateFlow;
                Object obj;
                BitrateSettings settings;
                // Reads the settings, builds a copy carrying the int, and retries if another
                // writer changed the flow in between, so a concurrent update is not overwritten;
                // refreshEstimate runs only after the swap succeeds.
                do {
                    Object value;
                    obj = value = stateFlow.getValue();
                    settings = (BitrateSettings) value;
                    settings.getClass();
                } while (!stateFlow.compareAndSet(obj,
                        BitrateSettings.copy(settings, i, null, 0.0f, null, null, false, null, null, null, false, null, null, 16381)));
                cutlineViewModel.refreshEstimate();
                return unit;
            }
            case 3: {
                ((Function1) target).invoke(i);
                return unit;
            }
            default:
                return null;
        }
    }

    public SwitchableAction(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
