/*
 * Builds the export panel's lazy list and draws its items with one class in several roles, told
 * apart by kind. The public constructor makes kind -1, whose Function1 invoke adds five keyed
 * items. part clones every captured value with a new kind, and item wraps that clone as a
 * composable lambda's block. A section item (kind 0, 1 or 3) draws a SectionTitle whose content
 * calls a second part with a kind 10 higher, and that part draws the chip row. ContentLambda draws
 * the split item, so no part of kind 2 is ever made.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * List content of ComposeHelpers.ExportPanel: quality, loudness and format chips each under a
 * section title, the split section (ContentLambda, with the size warning and the three text
 * fields), and the estimated output size at the resolution the panel resolved. As a Function1 it
 * adds the items; as a Function3 it draws one of them, picked by kind (0 quality, 1 loudness, 3
 * format, 4 estimate; 10 and up the chip rows inside the section titles).
 */
public final class ExportListContent implements Function1, Function3 {
    public final CutlineColors colors;
    public final OutputSettings settings;
    public final CombineViewModel viewModel;
    public final int width;
    public final int height;
    public final State screenState;
    public final String sizeWarning;
    public final MutableState sizeInput;
    public final MutableState countInput;
    public final MutableState durationInput;
    /**
     * Only totalBytes is read from the estimate, in the kind 4 item.
     */
    public final BitrateEstimate estimate;
    public final long totalDuration;
    /**
     * The public constructor sets -1, which marks the list builder; only part sets any other
     * value.
     */
    public final int kind;

    public ExportListContent(CutlineColors colors, OutputSettings settings, CombineViewModel viewModel, int width, int height,
            State screenState, String sizeWarning, MutableState sizeInput, MutableState countInput, MutableState durationInput,
            BitrateEstimate estimate, long totalDuration) {
        this(colors, settings, viewModel, width, height, screenState, sizeWarning, sizeInput, countInput, durationInput, estimate,
                totalDuration, -1);
    }

    private ExportListContent(CutlineColors colors, OutputSettings settings, CombineViewModel viewModel, int width, int height,
            State screenState, String sizeWarning, MutableState sizeInput, MutableState countInput, MutableState durationInput,
            BitrateEstimate estimate, long totalDuration, int kind) {
        this.colors = colors;
        this.settings = settings;
        this.viewModel = viewModel;
        this.width = width;
        this.height = height;
        this.screenState = screenState;
        this.sizeWarning = sizeWarning;
        this.sizeInput = sizeInput;
        this.countInput = countInput;
        this.durationInput = durationInput;
        this.estimate = estimate;
        this.totalDuration = totalDuration;
        this.kind = kind;
    }

    /**
     * Every captured value is copied as it is and only kind changes, so all items read the same
     * settings, text states and estimate.
     */
    private ExportListContent part(int kind) {
        return new ExportListContent(this.colors, this.settings, this.viewModel, this.width, this.height, this.screenState,
                this.sizeWarning, this.sizeInput, this.countInput, this.durationInput, this.estimate, this.totalDuration, kind);
    }

    /**
     * One part as a composable lambda's block. Compose reads a block's arity from the first
     * FunctionN it implements, which for this class is always Function1.
     */
    private Function3 item(int kind) {
        ExportListContent part = part(kind);
        // The lambda passes scope, composer and changed unchanged to the part's Function3 invoke.
        return (scope, composer, changed) -> part.invoke(scope, composer, changed);
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // Each item has a fixed string key and its own lambda key, so the five items keep their
        // identity across recompositions.
        scope.item("quality", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1203954570, true, item(0)));
        scope.item("loudness", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1203954569, true, item(1)));
        scope.item("format", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1203954567, true, item(3)));
        // The split card takes the three fields in the order size, time, count.
        scope.item("split", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1203954566, true,
                new ContentLambda(this.colors, this.settings, this.viewModel, this.sizeWarning, this.sizeInput, this.durationInput,
                        this.countInput, 0)));
        scope.item("estimate", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1203954565, true, item(4)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The test reads the force bit (1) and bit 4. With changed 16, the composer may skip the
        // body; with 0 or 17, the body runs.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The locale is read again on each execution, so titles and the estimate follow the
        // current locale when they are recomposed.
        boolean persian = LocaleFormatter.isPersianLocale();
        switch (this.kind) {
            case 0:
            case 1:
            case 3: {
                String title;
                if (this.kind == 0) {
                    title = persian ? LocaleFormatter.localizeText("\u06a9\u06cc\u0641\u06cc\u062a") : "Quality";
                } else if (this.kind == 1) {
                    title = persian ? LocaleFormatter.localizeText("\u0628\u0644\u0646\u062f\u06cc \u0635\u062f\u0627") : "Loudness";
                } else {
                    title = persian ? LocaleFormatter.localizeText("\u0641\u0631\u0645\u062a") : "Format";
                }
                // The chip part's kind is the section's kind plus 10 (quality 10, loudness 11,
                // format 13). The default branch subtracts 10 again before passing it to
                // OptionsSectionLambda.
                ExportListContent chips = part(10 + this.kind);
                // Adding kind to the key gives each section's content its own key. The lambda
                // passes null as the item scope, which the chip branch never reads.
                SectionContent.SectionTitle(title,
                        ComposableLambdaKt.rememberComposableLambda(-1203953000 + this.kind, true,
                                (Function2) (c, ch) -> chips.invoke(null, c, ch), composer, 54),
                        composer, 0);
                break;
            }
            case 4: {
                // The estimate is the whole export's size at the resolved resolution.
                String size = TimeFormatter.formatSize(this.estimate.totalBytes);
                // For example, at 1920 by 1080 the English line reads "About <size> · 1920×1080".
                // The Persian line, numbers included, goes through localizeText.
                String text = persian
                        ? LocaleFormatter.localizeText("\u062d\u062c\u0645 \u062a\u0642\u0631\u06cc\u0628\u06cc " + size + " \u00b7 "
                                + this.width + "\u00d7" + this.height)
                        : "About " + size + " \u00b7 " + this.width + "\u00d7" + this.height;
                Material3.text(text, null, this.colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.captionStyle(), composer, 0, 0, 131066);
                break;
            }
            // Every kind other than 0, 1, 3 and 4 lands here. This class creates only 10, 11 and
            // 13 for it.
            default:
                // The chip row of a section: OptionsSectionLambda 0 quality, 1 loudness, 3 format.
                FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0f), DpModifiers.spacedBy(6.0f), null, 0, 0,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(378771440 + this.kind, true,
                                new OptionsSectionLambda(this.settings, this.viewModel, this.kind - 10), composer, 54),
                        composer, 1573296, 57);
                break;
        }
        return Unit.INSTANCE;
    }
}
