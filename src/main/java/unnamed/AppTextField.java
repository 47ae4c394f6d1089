/*
 * Draws the app's labelled OutlinedTextField so that it can recompose on its own. field first
 * resolves each optional argument against the defaults mask. It then wraps the label and any
 * supporting text in Material3.text content and passes everything to OutlinedTextField, with
 * FIELD_DEFAULTS as that call's own mask. Last, it registers a restart lambda that calls field
 * again with the same raw arguments.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's labelled text field: a material3 OutlinedTextField. keyboardType is the int value of
 * a KeyboardType (3 Number); supportingText, when given, shows under the field. Callers pass
 * their own default mask: bit 3 modifier, 4 singleLine, 5 keyboardType, 6 trailingIcon, 7
 * supportingText, 8 isError.
 */
public final class AppTextField {
    private AppTextField() {}

    /**
     * OutlinedTextField parameters left to their defaults: enabled (3), readOnly (4), textStyle (5),
     * placeholder (7), leadingIcon (8), prefix (10), suffix (11), visualTransformation (14),
     * keyboardActions (16), maxLines (18), minLines (19), interactionSource (20), shape (21),
     * colors (22).
     */
    private static final int FIELD_DEFAULTS = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 7) | (1 << 8) | (1 << 10) | (1 << 11)
            | (1 << 14) | (1 << 16) | (1 << 18) | (1 << 19) | (1 << 20) | (1 << 21) | (1 << 22);

    public static void field(String label, String value, Function1 onValueChange, Modifier modifier, boolean singleLine,
            int keyboardType, Function2 trailingIcon, String supportingText, boolean isError, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1043870212);
        // Example: defaults 24 (bits 3 and 4) gives Modifier.Companion and singleLine false, while
        // keyboardType, trailingIcon, supportingText and isError come from the arguments; an
        // argument whose bit is set is ignored.
        Modifier resolvedModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        boolean resolvedSingleLine = (defaults & 16) != 0 ? false : singleLine;
        int resolvedKeyboard = (defaults & 32) != 0 ? 0 : keyboardType;
        Function2 resolvedTrailing = (defaults & 64) != 0 ? null : trailingIcon;
        String resolvedSupporting = (defaults & 128) != 0 ? null : supportingText;
        boolean resolvedError = (defaults & 256) != 0 ? false : isError;
        Function2 labelContent = (Function2) (labelComposer, labelChanged) -> {
            Material3.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (Composer) labelComposer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        // With no supporting text the slot gets null rather than an empty composable, so no
        // supporting content reaches OutlinedTextField.
        Function2 supportingContent = resolvedSupporting == null ? null : (Function2) (textComposer, textChanged) -> {
            Material3.text(resolvedSupporting, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (Composer) textComposer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        // The changed flags are all 0, so OutlinedTextField compares every argument itself; the
        // positions whose bits are set in FIELD_DEFAULTS take the library's defaults instead of
        // the values written here.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, resolvedModifier, true, false, null,
                labelContent, null, null, resolvedTrailing, null, null, supportingContent, resolvedError, null,
                FieldKeyboard.options(resolvedKeyboard), null, resolvedSingleLine, Integer.MAX_VALUE, 1, null, null, null, composer,
                0, 0, 0, FIELD_DEFAULTS);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the unresolved arguments and the same defaults mask, so the
            // defaults resolve the same way on every restart; changed | 1 goes through
            // updateChangedFlags to become the restart's flags.
            scope.updateScope((Function2) (restartComposer, ignored) -> {
                field(label, value, onValueChange, modifier, singleLine, keyboardType, trailingIcon, supportingText,
                        isError, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
