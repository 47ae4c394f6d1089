/*
 * Called with each new text of the activation-code field. It stores the text in codeState and sets
 * messageState to null, so a shown message disappears as soon as the user edits.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Typing in the activation-code field: keeps the text and clears the last message. */
public final class CodeChangeAction implements Function1<Object, Unit> {
    public final MutableState codeState;
    public final MutableState messageState;
    public final int kind;

    public CodeChangeAction(MutableState codeState, MutableState messageState, int kind) {
        this.codeState = codeState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object text) {
        // A non-String argument throws ClassCastException here.
        codeState.setValue((String) text);
        messageState.setValue(null);
        return Unit.INSTANCE;
    }
}
