package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** What the pointer-input loops of SuspendBlockRunner report to. */
interface DragHandler {
    /** Starts the handler's own gesture loops in scope; they end with the pointer input. */
    fun track(owner: PointerInputScope, scope: CoroutineScope)

    /** Called once per gesture with the scope that reads its events. */
    fun onGesture(scope: AwaitPointerEventScope)

    fun onDragStart(offset: Offset)

    fun onDragEnd()

    fun onDragCancel()

    fun onDrag(change: PointerInputChange, dragAmount: Offset)
}
