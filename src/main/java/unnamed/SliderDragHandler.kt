package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The drag of a trim handle (ClipEditorPanels.sliderThumb): each horizontal step in px goes to
 * onDrag, the release or a cancel to onDragEnd. kind is the only kind the callers build (0).
 */
class SliderDragHandler(
    @JvmField val kind: Int,
    private val onDragEnd: () -> Unit,
    private val onDrag: (Float) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(onDragEnd = onDragEnd, onDragCancel = onDragEnd) { change, dx ->
            change.consume()
            onDrag(dx)
        }
    }
}
