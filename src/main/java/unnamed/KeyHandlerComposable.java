/*
 * A three-argument composable function that builds a key-event Modifier for a legacy text field.
 * invoke reads the Composer from its second argument and remembers a TextPreparedSelectionState
 * and a DeadKeyCombiner across recompositions. It passes them to UiBridge.textFieldKeyInput along
 * with the captured field state, selection manager, value, flags and callbacks. The handler
 * derived from the resulting TextFieldKeyInput is also remembered and rebuilt only when the
 * composer reports that the processor changed, and it is attached to Modifier.Companion through
 * onKeyEvent.
 */
package unnamed;

import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyHandlerComposable implements Function3 {
    public final LegacyTextFieldState sessionState;
    public final TextFieldSelectionManager eventSource;
    public final TextFieldValue config;
    public final boolean isEnabled;
    public final boolean isFocusable;
    public final OffsetMapping focusManager;
    public final UndoManager dispatcher;
    public final Function1 handler;
    public final int flags;

    /**
     * Stores every argument unchanged; invoke only reads these fields and never reassigns them.
     */
    public KeyHandlerComposable(LegacyTextFieldState device, TextFieldSelectionManager event, TextFieldValue sensors, boolean z, boolean z2, OffsetMapping focusHandle, UndoManager lineBuffer, Function1 callback, int i) {
        this.sessionState = device;
        this.eventSource = event;
        this.config = sensors;
        this.isEnabled = z;
        this.isFocusable = z2;
        this.focusManager = focusHandle;
        this.dispatcher = lineBuffer;
        this.handler = callback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier identity;
        Composer composer = (Composer) obj2;
        // Must pair with endReplaceGroup() before returning.
        composer.startReplaceGroup(851809892);
        // rememberedValue returns the slot at the composer's current position, so the three
        // remember steps must run in the same order on every composition or they would read one
        // another's values.
        Object objP = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty sentinel appears only on first composition, so one selection state and one
        // dead-key combiner are created and then reused for as long as this group stays in the
        // composition.
        if (objP == empty) {
            objP = new TextPreparedSelectionState();
            composer.updateRememberedValue(objP);
        }
        TextPreparedSelectionState keyState = (TextPreparedSelectionState) objP;
        Object objP2 = composer.rememberedValue();
        if (objP2 == empty) {
            objP2 = new DeadKeyCombiner();
            composer.updateRememberedValue(objP2);
        }
        DeadKeyCombiner commandState = (DeadKeyCombiner) objP2;
        // A new processor is built on every invoke from the current captured values and the two
        // remembered objects.
        TextFieldKeyInput processor = UiBridge.textFieldKeyInput(this.sessionState, this.eventSource, this.config, this.isEnabled, this.isFocusable, keyState, this.focusManager, this.dispatcher, commandState, this.handler, this.flags);
        // changed compares the processor with the value stored at this position; the handler is
        // rebuilt when they differ or when the slot is still empty, and the cached one is reused
        // otherwise.
        boolean changed = composer.changed(processor);
        Object objP3 = composer.rememberedValue();
        if (changed || objP3 == empty) {
            Function1 reference = UiBridge.keyInputHandler(processor);
            composer.updateRememberedValue(reference);
            objP3 = reference;
        }
        Function1 nullableCb = (Function1) objP3;
        identity = Modifier.Companion;
        // The returned modifier holds only the key handler, chained onto the empty
        // Modifier.Companion.
        Modifier keyModifier = KeyInputModifierKt.onKeyEvent(identity, nullableCb);
        composer.endReplaceGroup();
        return keyModifier;
    }
}
