/*
 * Starts drag detection on a pointer input scope for a text overlay. Two FloatRef cells are seeded
 * from the overlay's current x and y and shared by the drag-start and drag callbacks, so both work
 * on the same two values during a gesture. Drag end and drag cancel use NativeLibraryDirProvider
 * variants 5 and 6 over the same view model. The suspension result of detectDragGestures is
 * returned unchanged.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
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
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Ref.FloatRef offset = new Ref.FloatRef();
        TextOverlay currentState = this.pointerInputState;
        offset.element = currentState.x;
        Ref.FloatRef outFocusRightOffset = new Ref.FloatRef();
        outFocusRightOffset.element = currentState.y;
        CombineViewModel cursorPosition = this.callbacks;
        ActionRunner2 onBeginSelection = new ActionRunner2(cursorPosition, currentState, offset, outFocusRightOffset, 2);
        return DragGestureDetectorKt.detectDragGestures(scope, onBeginSelection, new NativeLibraryDirProvider(cursorPosition, 5), new NativeLibraryDirProvider(cursorPosition, 6), new DragGestureHandler(offset, this.startX, outFocusRightOffset, this.startY, cursorPosition, currentState, 1), continuation);
    }
}
