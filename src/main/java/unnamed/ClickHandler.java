package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2, the annotation dialog's dismiss: clears the flag that keeps the dialog open. Kind 24,
 * the library's "Export a copy": turns on (or, tapped again, off) the picking flag, so that the
 * next video tapped is the one copied. Kinds 10 and 11, the editor toolbar's "Sticker" and
 * "Values", set their sheet's flag.
 */
public final class ClickHandler implements Function0 {
    public final MutableState dialogState;
    public final int kind;

    public ClickHandler(MutableState dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 24) {
            dialogState.setValue(!(Boolean) dialogState.getValue());
            return Unit.INSTANCE;
        }
        dialogState.setValue(kind == 10 || kind == 11 ? Boolean.TRUE : null);
        return Unit.INSTANCE;
    }
}
