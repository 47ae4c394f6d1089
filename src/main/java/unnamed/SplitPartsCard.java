/*
 * Compose calls invoke with the composer and the changed flags, and the scope argument is not
 * read. The kind 0 instance lays out a Column and passes it a kind 1 copy of itself, carrying the
 * same fields, as the column's content. The kind 1 instance draws a bold title, then picks exactly
 * one branch from the state in a fixed order: reading, error, no plan, then the plan. All fields
 * are final and are only copied into the child, so the shared state is whatever SplitViewState
 * holds when the card runs.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Card body of ComposeHelpers.SplitProgress: the parts planned for the split, one line each (number,
 * span, estimated size), the selected one in the split colour; tapping a part hands its index to
 * onSelect. While the file is read, or when it can't be, a single line says so. Kind 0 is the card
 * body (a column), kind 1 the column's content.
 */
public final class SplitPartsCard implements Function3 {
    /**
     * Only the kind 1 branch reads this: indexing, error, hint and parts decide which lines are
     * drawn.
     */
    public final SplitViewState state;
    public final CutlineColors colors;
    public final long color;
    /**
     * Compared with each part's own index, not its position in the list.
     */
    public final int selected;
    public final Function1 onSelect;
    public final int kind;

    public SplitPartsCard(SplitViewState state, CutlineColors colors, long color, int selected, Function1 onSelect) {
        // The public constructor always builds kind 0, and only the kind 0 branch creates kind 1
        // instances.
        this(state, colors, color, selected, onSelect, 0);
    }

    private SplitPartsCard(SplitViewState state, CutlineColors colors, long color, int selected, Function1 onSelect, int kind) {
        this.state = state;
        this.colors = colors;
        this.color = color;
        this.selected = selected;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Bit 0 is passed as the force flag; the card is skipped only when bits 0 and 4 read
        // exactly 16 and the composer allows skipping.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The kind 1 copy is remembered under a fixed key, and its rows are spaced 6 dp apart.
        if (this.kind == 0) {
            // Modifier and alignment take Column's defaults (bits 0 and 2).
            ColumnKt.Column(null, DpModifiers.spacedBy(6.0F), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1125390511, true,
                            new SplitPartsCard(this.state, this.colors, this.color, this.selected, this.onSelect, 1), composer, 54),
                    composer, 3072, 5);
            return Unit.INSTANCE;
        }
        // Read once per run, and every label below uses the same answer.
        boolean persian = LocaleFormatter.isPersianLocale();
        TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
        Material3.text(persian ? LocaleFormatter.localizeText("\u06f2 \u00b7 \u0642\u0637\u0639\u0647\u200c\u0647\u0627") : "2 \u00b7 Parts",
                null, this.colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
        CutPlan plan = this.state.parts;
        TextStyle lineStyle = AppTypography.bodyStyle();
        TextStyle captionStyle = AppTypography.captionStyle();
        // One replace group per branch, so switching between reading, error, hint and plan swaps
        // whole subtrees.
        if (this.state.indexing) {
            composer.startReplaceGroup(-1125389902);
            Material3.text(persian ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646\u2026") : "Indexing\u2026",
                    null, this.colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
        } else if (this.state.error != null) {
            composer.startReplaceGroup(-1125389655);
            Material3.text(this.state.error, null, this.colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
        } else if (plan == null) {
            composer.startReplaceGroup(-1125389410);
            // With no plan and no hint, only the title is drawn.
            if (this.state.hint != null) {
                Material3.text(this.state.hint, null, this.colors.warning, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1125389163);
            List<PlannedPart> parts = plan.parts;
            for (PlannedPart part : parts) {
                // Keyed by the part's index, so a re-planned list keeps each line's state with its part.
                composer.startMovableGroup(-1125388916, Integer.valueOf(part.index));
                // Labels are 1-based and padded to two digits: index 0 shows "01" and index 11
                // shows "12".
                int number = part.index + 1;
                String label = (number < 10 ? "0" : "") + number;
                // Dividing by 1,000,000 truncates to whole seconds, so 12,345,678 µs is formatted
                // as 12 s.
                String span = TimeFormatter.formatDuration(part.startUs / 1000000L, false) + " \u2013 "
                        + TimeFormatter.formatDuration(part.endUs / 1000000L, false);
                String size = "~" + TimeFormatter.formatSize(part.estimatedSizeBytes);
                String text = persian
                        ? LocaleFormatter.localizeText("\u0642\u0637\u0639\u0647\u0654 " + label + " \u00b7 " + span + " \u00b7 " + size)
                        : "Part " + label + " \u00b7 " + span + " \u00b7 " + size;
                // Copied into a local so each row's lambda reports its own part's index to
                // onSelect.
                int index = part.index;
                Function1 onSelect = this.onSelect;
                Function0 select = () -> {
                    onSelect.invoke(Integer.valueOf(index));
                    return Unit.INSTANCE;
                };
                Modifier row = DpModifiers.padding(ComposeCalls.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null,
                        ComposeCalls.ripple(), true, select), 0.0F, 4.0F, 1);
                long lineColor = index == this.selected ? this.color : this.colors.ink;
                // The last mask differs from the other calls in bit 1, so this row's modifier is
                // used instead of the default.
                Material3.text(text, row, lineColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0,
                        131064);
                composer.endMovableGroup();
            }
            // Warnings always follow the part lines and use the warning colour.
            for (String warning : plan.warnings) {
                Material3.text(warning, null, this.colors.warning, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
