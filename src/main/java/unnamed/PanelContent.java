/*
 * Composes the body of the sticker dialog's card as a column with 12 dp gaps: a semibold title, a
 * wrapping row of chips with 6 dp gaps, and a full-width Close button. Each chip is one entry of
 * ClipEditorPanels.emojis. When picked, it runs an ActionTask2 built from the model, that emoji
 * and onDismiss. The Close button calls onDismiss directly.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The sticker dialog's card (LambdaDispatcher 5, kind 0): its title, the emoji of
 * ClipEditorPanels.emojis, each placing its sticker at the playhead (ActionTask2 tag 2) and
 * closing the dialog, and Close.
 */
public final class PanelContent implements Function3 {
    public final CombineViewModel model;
    public final Function0 onDismiss;
    public final int kind;

    public PanelContent(CombineViewModel model, Function0 onDismiss, int kind) {
        this.model = model;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // scope is not read. On a skipped pass the card's whole group is kept and none of the
        // lambdas below run.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The colours are read once per executed pass and captured by the column lambda, so the
        // title uses the ink of the theme that is current at this pass.
        CutlineColors colors = ThemeColors.current(composer);
        Function3<Object, Composer, Integer, Unit> chips = (flowScope, c, ch) -> {
            for (Object emoji : ClipEditorPanels.emojis) {
                // Every chip is built unselected, and each gets its own ActionTask2 holding its
                // own emoji.
                EglGlUtils.selectableChip((String) emoji, false, null, new ActionTask2(model, emoji, onDismiss, 2), c, 0, 4);
            }
            return Unit.INSTANCE;
        };
        Function3<Object, Composer, Integer, Unit> column = (columnScope, c, ch) -> {
            // The label is chosen on each pass: under a Persian locale the escaped literal goes
            // through localizeText, otherwise the English word is used.
            String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0633\u062a\u06cc\u06a9\u0631") : "Sticker";
            TextStyle style = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1510356170, true, chips, c, 54), c, 1573296, 57);
            String close = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0633\u062a\u0646") : "Close";
            EglGlUtils.pillButton(close, onDismiss, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, true, false, c, 196992, 88);
            return Unit.INSTANCE;
        };
        // The column lambda is passed unwrapped, so a new instance is made on every executed pass.
        ColumnKt.Column(null, DpModifiers.spacedBy(12.0F), null, (Function3) column, composer, 0, 5);
        return Unit.INSTANCE;
    }
}
