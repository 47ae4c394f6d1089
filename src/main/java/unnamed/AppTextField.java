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
 * The app's labelled text field: a material3 OutlinedTextField with the label above the value.
 * Callers pass their own default mask: bit 3 modifier, 4 readOnly, 5 minLines, 6 placeholder,
 * 7 trailingIcon, 8 isError.
 */
public final class AppTextField {
    private AppTextField() {}

    /**
     * OutlinedTextField parameters left to their defaults: enabled (3), textStyle (5),
     * leadingIcon (8), prefix (10), suffix (11), supportingText (12), visualTransformation (14),
     * keyboardOptions (15), keyboardActions (16), maxLines (18), interactionSource (20), shape
     * (21), colors (22).
     */
    private static final int FIELD_DEFAULTS = (1 << 3) | (1 << 5) | (1 << 8) | (1 << 10) | (1 << 11) | (1 << 12)
            | (1 << 14) | (1 << 15) | (1 << 16) | (1 << 18) | (1 << 20) | (1 << 21) | (1 << 22);

    public static void field(String label, String value, Function1 onValueChange, Modifier modifier, boolean readOnly,
            int minLines, Function2 placeholder, Function2 trailingIcon, boolean isError, Composer composer, int changed,
            int defaults) {
        composer = composer.startRestartGroup(-1043870212);
        Modifier resolvedModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        boolean resolvedReadOnly = (defaults & 16) != 0 ? false : readOnly;
        int resolvedMinLines = (defaults & 32) != 0 || minLines < 1 ? 1 : minLines;
        Function2 resolvedPlaceholder = (defaults & 64) != 0 ? null : placeholder;
        Function2 resolvedTrailing = (defaults & 128) != 0 ? null : trailingIcon;
        boolean resolvedError = (defaults & 256) != 0 ? false : isError;
        Function2 labelContent = (Function2) (labelComposer, labelChanged) -> {
            Material3.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (Composer) labelComposer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        // One line while the field shows a single line; taller fields wrap.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, resolvedModifier, true, resolvedReadOnly, null,
                labelContent, resolvedPlaceholder, null, resolvedTrailing, null, null, null, resolvedError, null, null,
                null, resolvedMinLines == 1, Integer.MAX_VALUE, resolvedMinLines, null, null, null, composer, 0, 0, 0,
                FIELD_DEFAULTS);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (restartComposer, ignored) -> {
                field(label, value, onValueChange, modifier, readOnly, minLines, placeholder, trailingIcon, isError,
                        (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
