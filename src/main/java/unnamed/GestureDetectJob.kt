@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

/** Waits for [pointerId] to pass touch slop. Reports a drag once slop is reached; otherwise
 * reports a lift (consuming it) or a cancel. */
suspend fun AwaitPointerEventScope.awaitDragOrRelease(pointerId: PointerId): DownResolution {
    var overSlop = Offset.Unspecified
    // Consuming the change is what makes this call return once slop is crossed.
    val change = awaitTouchSlopOrCancellation(pointerId) { slopChange, slop ->
        slopChange.consume()
        overSlop = slop
    }
    return if (change != null && overSlop.isSpecified) {
        DownResolution.Drag
    } else {
        // Reads the first change of the latest event to tell a lift from a cancel.
        val current = currentEvent.changes.first()
        if (current.changedToUp()) {
            // Consumed so handlers that check consumption skip this lift.
            current.consume()
            DownResolution.Up
        } else {
            DownResolution.Cancel
        }
    }
}

/** Waits for the next press that lands at least the double-tap minimum time after [firstUp]. */
suspend fun AwaitPointerEventScope.awaitDownAfter(firstUp: PointerInputChange): PointerInputChange {
    // With a 40 ms minimum and a lift at 1000 ms, presses before 1040 ms are discarded.
    val minUptime = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    var change: PointerInputChange
    do {
        change = awaitFirstDown()
    } while (change.uptimeMillis < minUptime)
    return change
}
