package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 2, the annotation dialog's dismiss: clears the flag that keeps the dialog open. */
public final class ClickHandler implements Function0 {
    public final MutableState dialogState;
    public final int kind;

    public ClickHandler(MutableState dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogState.setValue(null);
        return Unit.INSTANCE;
    }
}
