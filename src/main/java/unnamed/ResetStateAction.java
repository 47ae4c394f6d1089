/*
 * Click action that resets two MutableState holders to fixed values. The kind set at construction
 * selects which values. invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0<Unit> {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public ResetStateAction(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Unit invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = secondState;
        MutableState mutableState2 = firstState;
        switch (i) {
            // Kind 0 sets the first state to false and clears the second to an empty string.
            case 0:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue("");
                break;
            case 1:
                // Kind 1 clears the first state to null and the second to an empty string.
                mutableState2.setValue(null);
                mutableState.setValue("");
                break;
            case 2:
                mutableState2.setValue(null);
                // Kind 2 clears the first state and passes the second to NavigationTabs.sortItems
                // instead of setting it.
                NavigationTabs.sortItems(mutableState);
                break;
            default:
                // Any kind above 2 restores the empty list and the "jobs" value.
                mutableState2.setValue(CollectionsKt.emptyList());
                mutableState.setValue("jobs");
                break;
        }
        return unit;
    }
}
