/*
 * Draws the preview's overlay layer for the current playhead. The pictures-in-picture whose span
 * holds the playhead go to LambdaDispatcher first. A full-size, centred BoxWithConstraints then
 * measures the preview and places each visible text, then the dot of the selected callout. Items
 * are drawn and offset from the shown model in state. Each drag, however, starts from the
 * committed copy in viewModel.history.current, and the drag handlers report back through
 * viewModel.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * What the editor's preview shows over the video (MediaPreview's overlay): the
 * picture-in-picture videos at the playhead (LambdaDispatcher 0), then the texts, stickers and
 * badges at the playhead, each with its entrance (OverlayPreviewCallbacks 10), outlined while
 * pressed or selected (11), selected by a tap (TaskAction 22) and moved by a drag
 * (DragGestureHandler2), and the selected callout's dot, moved by a drag (DragGestureHandler 0).
 * Positions are fractions of the preview, as the export reads them.
 */
final class PreviewOverlays implements Function3<BoxScope, Composer, Integer, Unit> {
    /**
     * Shown model, playhead and selections, read once per redraw.
     */
    private final EditorState state;
    /**
     * Holds the committed history that drags start from and receives taps and drags.
     */
    private final CombineViewModel viewModel;

    PreviewOverlays(EditorState state, CombineViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(BoxScope box, Composer composer, Integer changed) {
        long playhead = state.playhead;
        ArrayList pips = new ArrayList();
        for (Overlay pip : state.model.pips) {
            // Spans are half-open: a pip from 1000 to 3000 shows at 1000 but not at 3000, so two
            // back-to-back pips never show together.
            if (playhead >= pip.start && playhead < pip.getEnd()) {
                pips.add(pip);
            }
        }
        new LambdaDispatcher(0, pips, state).invoke(composer, 0);
        Function3<BoxWithConstraintsScope, Composer, Integer, Unit> layer = (scope, c, ch) -> {
            // Width and height feed the offsets and text size; the pixel sizes go to the drag
            // handlers to turn pointer movement into fractions.
            float width = TimelineCalls.maxWidth(scope);
            float height = TimelineCalls.maxHeight(scope);
            float widthPx = TimelineCalls.maxWidthPx(scope);
            float heightPx = TimelineCalls.maxHeightPx(scope);
            // Both stops are the same white at 25% alpha, giving an even tint for the outline
            // drawer.
            Brush highlight = ComposeCalls.linearGradient(CollectionsKt.listOf(InlineValues.color(ComposeCalls.withAlpha(0.25F, ComposeCalls.WHITE)),
                    InlineValues.color(ComposeCalls.withAlpha(0.25F, ComposeCalls.WHITE))), 0L, 9187343241974906880L);
            for (TextOverlay text : state.model.overlays) {
                // The same half-open span as the pips: a text ending at the playhead is hidden.
                if (playhead < text.startUs || playhead >= text.endUs) {
                    continue;
                }
                // Keyed by the text's id, so its remembered interaction source and states move
                // with it if the overlay list is reordered.
                c.startMovableGroup(-1290357620, text.id);
                // Created once per text and reused on later redraws, so press state survives them.
                Object source = c.rememberedValue();
                if (source == Composer.Companion.getEmpty()) {
                    source = InteractionSourceKt.MutableInteractionSource();
                    c.updateRememberedValue(source);
                }
                State pressed = PressInteractionKt.collectIsPressedAsState((MutableInteractionSource) source, c, 0);
                // A null selection matches no text.
                State selected = SnapshotStateKt.rememberUpdatedState(state.selectedText != null && state.selectedText == text.id, c, 0);
                // The drag starts from the overlay as history holds it: while it moves, only the
                // shown model changes, and its end commits it.
                TextOverlay committed = text;
                // If the id is not in history, the shown text itself is the drag's start. If it
                // appears more than once, the last match wins.
                for (TextOverlay kept : viewModel.history.current.overlays) {
                    if (kept.id == text.id) {
                        committed = kept;
                    }
                }
                // The box centres its content, so 0.5 puts the text in the middle. x = 0.75 on a
                // 360-wide preview moves it 90 right of centre.
                Modifier modifier = DpModifiers.offset(Modifier.Companion, (text.x - 0.5F) * width, (text.y - 0.5F) * height, 0);
                modifier = GraphicsLayerModifierKt.graphicsLayer(modifier, new OverlayPreviewCallbacks(10, Transform.at(text, playhead), text));
                modifier = DrawModifierKt.drawWithContent(modifier, new OverlayPreviewCallbacks(11, new Session(pressed, selected), highlight));
                // The same source drives this click and the pressed state above, so a press shows
                // the outline.
                modifier = ComposeCalls.clickable(modifier, (MutableInteractionSource) source, null, true, (Function0) new TaskAction(22, viewModel, text));
                // Keyed by the committed copy: when history changes, the gesture handler restarts
                // with the new starting position.
                modifier = SuspendingPointerInputFilterKt.pointerInput(modifier, committed, new DragGestureHandler2(committed, viewModel, widthPx, heightPx));
                // Text size scales with the preview height, so scale 0.05 at height 400 gives 20
                // sp.
                Material3.text(text.text, modifier, TimelineCalls.argb(text.color), TextUnitKt.getSp(text.scale * height), text.bold ? FontWeight.Companion.getBold() : null,
                        0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 196352);
                c.endMovableGroup();
            }
            c.startReplaceGroup(-1290357619);
            for (ButtonSettings callout : state.model.callouts) {
                // Only the callout whose id equals the selected effect gets a dot; a null
                // selection shows none.
                if (state.selectedEffect != null && state.selectedEffect == callout.id) {
                    dot(callout, width, height, widthPx, heightPx, c);
                }
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        };
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Alignment.Companion.getCenter(), false,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1290357618, true, layer, composer, 54), composer, 3126, 4);
        return Unit.INSTANCE;
    }

    /** The selected callout's dot at its centre; a drag moves it (from where history holds it). */
    private void dot(ButtonSettings callout, float width, float height, float widthPx, float heightPx, Composer composer) {
        // Looked up the same way as a text's committed copy, with the last match winning.
        ButtonSettings committed = callout;
        for (ButtonSettings kept : viewModel.history.current.callouts) {
            if (kept.id == callout.id) {
                committed = kept;
            }
        }
        ButtonSettings start = committed;
        PointerInputEventHandler drag = (scope, continuation) -> {
            Ref.FloatRef x = new Ref.FloatRef();
            Ref.FloatRef y = new Ref.FloatRef();
            Function1 onStart = offset -> {
                // Each new drag resets the running position to the committed one, so the second
                // drag in the same handler does not start from where the first one ended.
                x.element = start.x;
                y.element = start.y;
                return Unit.INSTANCE;
            };
            // The arguments follow detectDragGestures' order: start, end, cancel, then move. The
            // move handler adds the pixel deltas, divided by the pixel sizes, to x and y.
            return DragGestureDetectorKt.detectDragGestures(scope, onStart, new NativeLibraryDirProvider(viewModel, 5), new NativeLibraryDirProvider(viewModel, 6),
                    new DragGestureHandler(x, widthPx, y, heightPx, viewModel, start, 0), continuation);
        };
        Modifier modifier = DpModifiers.offset(Modifier.Companion, (callout.x - 0.5F) * width, (callout.y - 0.5F) * height, 0);
        // A 24 circle (radius 12) filled with the callout's selectedKey colour at 50% alpha, with
        // a 2 white border.
        modifier = DpModifiers.border(DpModifiers.background(DpModifiers.size(modifier, 24.0F), ComposeCalls.withAlpha(0.5F, TimelineCalls.argb(callout.selectedKey)),
                DpModifiers.rounded(12.0F)), 2.0F, ComposeCalls.WHITE, DpModifiers.rounded(12.0F));
        // Keyed by the committed callout, like the texts, so a change in history restarts the drag
        // handler.
        BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(modifier, committed, drag), composer, 0);
    }
}
