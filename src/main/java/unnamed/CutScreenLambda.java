/*
 * A Compose lambda run in a FlowRow's scope that draws one row of selectable chips for the Split
 * screen, picked by variant. Each call reads the current SplitViewState once and marks the chip
 * whose value equals the state's mode, codec, size text or interval text. Each chip gets a
 * remembered click handler: ActionTask 14 for a mode, and CutTextChange field 3, 0 or 1 for
 * format, size or interval. Those handlers rewrite the model's state, so the next recomposition
 * moves the selection.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The chip rows of the Split screen's settings (CutScreenContent variant 0), each drawn in a
 * FlowRow: variant 0 how to cut (the three modes), 1 the output format, 2 size presets for the max
 * size field in its current unit, 3 time presets for the interval field. The selected chip is the
 * one the state holds.
 */
public final class CutScreenLambda implements Function3 {
    public final SplitViewModel model;
    public final State state;
    public final int variant;

    public CutScreenLambda(SplitViewModel model, State state, int variant) {
        this.model = model;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the change flags report no changed input and no forced run, the group is skipped
        // and the chips drawn last time stay on screen.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object empty = Composer.Companion.getEmpty();
        SplitViewModel model = this.model;
        // Read once, so every chip in this pass is compared against the same snapshot of the
        // state.
        SplitViewState current = (SplitViewState) this.state.getValue();
        // Checked once per pass. Every label below chooses between its localized text and the
        // English text.
        boolean persian = LocaleFormatter.isPersianLocale();
        switch (this.variant) {
            case 0: {
                for (CutMode mode : CutMode.values()) {
                    String label;
                    switch (mode) {
                        case MaxSize:
                            label = persian ? LocaleFormatter.localizeText("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062d\u062c\u0645") : "Max size";
                            break;
                        case Interval:
                            label = persian ? LocaleFormatter.localizeText("\u0647\u0631 \u0686\u0646\u062f \u0648\u0642\u062a") : "Every interval";
                            break;
                        default:
                            label = persian ? LocaleFormatter.localizeText("\u0642\u0637\u0639\u0647\u200c\u0647\u0627\u06cc \u0645\u0633\u0627\u0648\u06cc") : "Equal parts";
                            break;
                    }
                    // The non-short-circuit | makes both changed calls run every time, so each
                    // chip uses the same number of composer slots. Remembered values are matched
                    // by position, so the loop order must stay fixed. The handler is rebuilt only
                    // when the model or this chip's value changes.
                    boolean modeChanged = composer.changedInstance(model) | composer.changed(mode.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (modeChanged || onClick == empty) {
                        // ActionTask 14 sets the split mode and plans the parts again.
                        onClick = new ActionTask(14, model, mode);
                        composer.updateRememberedValue(onClick);
                    }
                    EglGlUtils.selectableChip(label, current.mode == mode, null, (Function0) onClick, composer, 0, 4);
                }
                break;
            }
            case 1: {
                // null keeps the source's container, as the streams are copied.
                String[] formats = {null, "mp4", "mkv"};
                for (String format : formats) {
                    // The root locale keeps the upper-casing the same on every device, giving MP4
                    // and MKV.
                    String label = format != null ? format.toUpperCase(java.util.Locale.ROOT)
                            : persian ? LocaleFormatter.localizeText("\u0645\u062b\u0644 \u0641\u0627\u06cc\u0644 \u0627\u0635\u0644\u06cc") : "Same as source";
                    boolean formatChanged = composer.changedInstance(model) | composer.changed(format);
                    Object onClick = composer.rememberedValue();
                    if (formatChanged || onClick == empty) {
                        CutTextChange setFormat = new CutTextChange(model, 3);
                        // The lambda captures this iteration's format, so each chip sets its own
                        // value.
                        onClick = (Function0) () -> setFormat.invoke(format);
                        composer.updateRememberedValue(onClick);
                    }
                    // Objects.equals lets the null Same as source chip match a null codec.
                    EglGlUtils.selectableChip(label, java.util.Objects.equals(current.codec, format), null, (Function0) onClick,
                            composer, 0, 4);
                }
                break;
            }
            case 2: {
                // Common file limits of chat and mail apps, in the unit the MB/GB chip shows.
                boolean megabytes = current.sizeUnit == 1L;
                String[] sizes = megabytes ? new String[]{"16", "25", "50", "100"} : new String[]{"1", "2", "4"};
                String unit = megabytes ? "MB" : "GB";
                for (String size : sizes) {
                    String label = persian ? LocaleFormatter.localizeText(size + " " + unit) : size + " " + unit;
                    boolean sizeChanged = composer.changedInstance(model) | composer.changed(size);
                    Object onClick = composer.rememberedValue();
                    if (sizeChanged || onClick == empty) {
                        CutTextChange setSize = new CutTextChange(model, 0);
                        onClick = (Function0) () -> setSize.invoke(size);
                        composer.updateRememberedValue(onClick);
                    }
                    // The field text is trimmed before the comparison, so 16 followed by a space
                    // still marks the 16 chip. Text such as 016 marks no chip.
                    EglGlUtils.selectableChip(label, size.equals(current.sizeText.trim()), null, (Function0) onClick, composer, 0, 4);
                }
                break;
            }
            // Covers variant 3 and also any variant number not listed above.
            default: {
                // The interval field's text, h:mm:ss.cc, for 30 s, 1, 5 and 10 min.
                String[] spans = {"0:00:30.00", "0:01:00.00", "0:05:00.00", "0:10:00.00"};
                String[] labels = {"30 s", "1 min", "5 min", "10 min"};
                String[] persianLabels = {"\u06f3\u06f0 \u062b\u0627\u0646\u06cc\u0647", "\u06f1 \u062f\u0642\u06cc\u0642\u0647",
                        "\u06f5 \u062f\u0642\u06cc\u0642\u0647", "\u06f1\u06f0 \u062f\u0642\u06cc\u0642\u0647"};
                // spans, labels and persianLabels are read at the same index, so the three arrays
                // must keep the same length and order.
                for (int i = 0; i < spans.length; i++) {
                    String span = spans[i];
                    String label = persian ? LocaleFormatter.localizeText(persianLabels[i]) : labels[i];
                    boolean spanChanged = composer.changedInstance(model) | composer.changed(span);
                    Object onClick = composer.rememberedValue();
                    if (spanChanged || onClick == empty) {
                        CutTextChange setSpan = new CutTextChange(model, 1);
                        onClick = (Function0) () -> setSpan.invoke(span);
                        composer.updateRememberedValue(onClick);
                    }
                    // The selection compares the trimmed interval text with the exact preset
                    // string, so 0:00:30.00 is marked but 0:00:30 is not.
                    EglGlUtils.selectableChip(label, span.equals(current.intervalText.trim()), null, (Function0) onClick, composer, 0,
                            4);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
