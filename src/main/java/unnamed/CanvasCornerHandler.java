/*
 * Draws one row of canvas chips inside a flow row, and kind picks the row. Each chip shows as
 * selected when its value matches the canvas the handler was built with. A tap commits a copy of
 * the current model with one canvas value changed. The background and fill chips read
 * history.current at tap time, so they change the latest canvas rather than the one captured when
 * the row was composed.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The chip rows of ClipEditorPanels.drawCanvasPreview, by kind: 0 the canvas's aspect
 * (TaskAction 16), 1 what fills it around the picture, 2 whether the picture fits inside it or
 * fills it (cropped).
 */
public final class CanvasCornerHandler implements Function3 {
    public final CanvasSpec canvas;
    public final CombineViewModel viewModel;
    public final int kind;

    public CanvasCornerHandler(CanvasSpec canvas, CombineViewModel viewModel, int kind) {
        this.canvas = canvas;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowRowScope scope = (FlowRowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // The row is skipped when the composer reports no argument change and allows skipping, and
        // the group end is reached without drawing any chip.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                // Each entry pairs an AspectRatio with its label, and the tap is handed to
                // TaskAction 16 with that ratio.
                for (Object item : ClipEditorPanels.aspectRatios) {
                    Pair pair = (Pair) item;
                    AspectRatio aspect = (AspectRatio) pair.getFirst();
                    EglGlUtils.selectableChip((String) pair.getSecond(), canvas.aspect == aspect, null, new TaskAction(16, viewModel, aspect), composer, 0, 4);
                }
                break;
            case 1:
                // Both label arrays are indexed by ordinal, so they must list entries in the order
                // CanvasBackground declares them.
                String[] labels = {"Black", "Colour", "Blur", "Gradient"};
                String[] persian = {"\u0633\u06cc\u0627\u0647", "\u0631\u0646\u06af", "\u062a\u0627\u0631\u06cc", "\u06af\u0631\u0627\u062f\u06cc\u0627\u0646"};
                for (CanvasBackground background : CanvasBackground.values()) {
                    // Only the background changes (mask 27 keeps aspect, fill and both colours).
                    Function0 action = () -> set(CanvasSpec.copy(viewModel.history.current.canvas, null, false, background, 0L, 0L, 27));
                    String label = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(persian[background.ordinal()]) : labels[background.ordinal()];
                    EglGlUtils.selectableChip(label, canvas.background == background, null, action, composer, 0, 4);
                }
                break;
            default:
                // false comes first, so Fit is shown before Fill.
                for (boolean fill : new boolean[]{false, true}) {
                    String label = fill
                            ? (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u067e\u0631 \u06a9\u0631\u062f\u0646") : "Fill")
                            : (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0645\u0627\u06cc\u0634 \u06a9\u0627\u0645\u0644") : "Fit");
                    // Only fill changes (mask 29 keeps aspect, background and both colours).
                    Function0 action = () -> set(CanvasSpec.copy(viewModel.history.current.canvas, null, fill, null, 0L, 0L, 29));
                    EglGlUtils.selectableChip(label, canvas.fill == fill, null, action, composer, 0, 4);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Mask 495 sets every bit from 0 to 8 except bit 4, so copyWith$default keeps every field but
     * the fifth argument, the canvas, which becomes next.
     */
    private Unit set(CanvasSpec next) {
        CombineModel model = viewModel.history.current;
        viewModel.commitState(CombineModel.copyWith$default(model, null, 0, null, null, next, null, null, null, null, 495));
        return Unit.INSTANCE;
    }
}
