package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 2 and 8, the title-card dialog's dismiss and Cancel: clear the flag that keeps the dialog
 * open; kinds 4 and 5, "Title card" and "Edit card", open it for a new card (false) or the clip's
 * card (true); kinds 6 and 7, "At start" and "At end", set where the card goes. Kind 24,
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
        if (kind == 4 || kind == 7) {
            dialogState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        dialogState.setValue(kind == 5 || kind == 6 || kind == 10 || kind == 11 ? Boolean.TRUE : null);
        return Unit.INSTANCE;
    }
}
