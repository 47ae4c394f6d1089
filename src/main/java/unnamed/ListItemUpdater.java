package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onValueChange of one field in a list of fields: stores the new text in the field state at
 * index (the callers pass kind 3).
 */
public final class ListItemUpdater implements Function1 {
    public final List states;
    public final int index;
    public final int kind;

    public ListItemUpdater(List states, int index, int kind) {
        this.states = states;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((MutableState) this.states.get(this.index)).setValue(value);
        return Unit.INSTANCE;
    }
}
