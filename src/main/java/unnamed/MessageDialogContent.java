/*
 * A composable body invoked with a composer and changed flags. It draws a full-width card
 * containing a column: the message in the theme's ink colour, then a full-width button that calls
 * onDismiss. Colours are read once per pass and captured by the nested lambdas. The body is
 * wrapped with rememberComposableLambda, so recompositions reuse the same lambda instance.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The editor's message dialog (ClipEditorPanels.clipDialogs): the status line in a card, in bold
 * when emphasized, and a button that closes it.
 */
public final class MessageDialogContent implements Function2 {
    public final String message;
    public final boolean emphasized;
    public final Function0 onDismiss;
    public final CombineViewModel viewModel;

    public MessageDialogContent(String message, boolean emphasized, Function0 onDismiss, CombineViewModel viewModel) {
        this.message = message;
        this.emphasized = emphasized;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A value of 2 in bits 0–1 means nothing changed and no force bit is set, so drawing is
        // skipped.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CutlineColors colors = ThemeColors.current(composer);
        Function3<Object, Composer, Integer, Unit> body = (box, c, ch) -> {
            Function3<Object, Composer, Integer, Unit> column = (columnScope, c2, ch2) -> {
                // emphasized picks SemiBold, and otherwise Normal, over the app's body style.
                TextStyle style = ComposeCalls.withWeight(AppTypography.bodyStyle(), emphasized ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal());
                Material3.text(message, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, c2, 0, 0, 131066);
                // Under a Persian locale the localized label replaces "Close".
                String close = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0633\u062a\u0646") : "Close";
                EglGlUtils.pillButton(close, onDismiss, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, true, false, c2, 196992, 88);
                return Unit.INSTANCE;
            };
            // 12 dp separates the message from the button.
            ColumnKt.Column(null, DpModifiers.spacedBy(12.0F), null, (Function3) column, c, 0, 5);
            return Unit.INSTANCE;
        };
        // The lambda is remembered under a fixed key, so recompositions reuse the same body
        // instance instead of building a new one.
        EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, null,
                ComposableLambdaKt.rememberComposableLambda(-1294671307, true, body, composer, 54), composer, 24576, 14);
        return Unit.INSTANCE;
    }
}
