package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** The start of a row's vertical drag (PointerDragHandler mode 0): row [index] is dragged, from no offset. */
class PressCallback(
    private val index: Int,
    private val items: MutableState<*>,
    private val dragged: MutableIntState,
    private val offset: MutableFloatState
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        dragged.intValue = index
        offset.floatValue = 0f
    }
}

/** The end (kind 0) or cancel (kind 1) of a row's vertical drag: no row is dragged any more. */
class MoveCallback(private val kind: Int, private val offset: MutableFloatState, private val dragged: MutableIntState) : () -> Unit {
    override fun invoke() {
        dragged.intValue = -1
        offset.floatValue = 0f
    }
}

/**
 * The start of a horizontal scrub (PointerDragHandler mode 1): the position starts where point
 * [index]'s value ([valueOf]) lies on a track [width] px wide, the inverse of RangeScrubAction.
 */
class DragStartCallback(
    private val range: RangeState,
    private val index: Int,
    private val valueOf: (Int) -> Long,
    private val width: Float,
    private val position: MutableFloatState
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        position.floatValue = if (range.length > 0L) valueOf(index).toFloat() / range.length * width else 0f
    }
}
