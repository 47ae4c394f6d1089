package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler2 implements PointerInputEventHandler {
    public final TextOverlay pointerInputState;
    public final CombineViewModel callbacks;
    public final float startX;
    public final float startY;

    public DragGestureHandler2(TextOverlay pointerInputState, CombineViewModel callbacks, float startX, float startY) {
        this.pointerInputState = pointerInputState;
        this.callbacks = callbacks;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final Object invoke(PointerEventScope scope, Continuation continuation) {
        // The overlay offsets are copied into holders when the gesture starts, and the begin and
        // update handlers share these holders, so drag deltas accumulate from that starting point.
        FloatHolder offset = new FloatHolder();
        TextOverlay currentState = this.pointerInputState;
        offset.value = currentState.offsetX;
        FloatHolder outFocusRightOffset = new FloatHolder();
        outFocusRightOffset.value = currentState.offsetY;
        CombineViewModel cursorPosition = this.callbacks;
        ActionRunner2 onBeginSelection = new ActionRunner2(cursorPosition, currentState, offset, outFocusRightOffset, 2);
        // startX and startY are passed only to the update handler.
        return DragGestures.detect(scope, onBeginSelection, new NativeLibraryDirProvider(cursorPosition, 5), new NativeLibraryDirProvider(cursorPosition, 6), new DragOffsetUpdater(offset, this.startX, outFocusRightOffset, this.startY, cursorPosition, currentState, 1), continuation);
    }
}
