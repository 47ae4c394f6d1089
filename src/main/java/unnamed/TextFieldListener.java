package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onValueChange of a text field (and the size callback of onSizeChanged): stores each new
 * value in the state that the field reads back. kind tells the call sites apart; they all store.
 */
public final class TextFieldListener implements Function1 {
    public final MutableState state;
    public final int kind;

    public TextFieldListener(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
