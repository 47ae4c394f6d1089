/*
 * Feeds pointer gestures to a DragHandler in three ways: a loop the handler drives itself, a
 * callback for each gesture, and the standard drag detector.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/** Gesture loops on a pointer input scope that report to a [DragHandler]. */
suspend fun runSuspendBlock(owner: PointerInputScope, handler: DragHandler) {
    // The handler gets a coroutine scope of its own, and this returns only after the handler and
    // everything launched in that scope finish.
    coroutineScope { handler.track(owner, this) }
}

suspend fun runSuspendBlockVariant(owner: PointerInputScope, handler: DragHandler) {
    owner.awaitEachGesture { handler.onGesture(this) }
}

suspend fun runSuspendBlockAlt(owner: PointerInputScope, handler: DragHandler) {
    // Each drag callback forwards straight to the matching handler method.
    owner.detectDragGestures(
        onDragStart = { handler.onDragStart(it) },
        onDragEnd = { handler.onDragEnd() },
        onDragCancel = { handler.onDragCancel() },
        onDrag = { change, dragAmount -> handler.onDrag(change, dragAmount) },
    )
}
