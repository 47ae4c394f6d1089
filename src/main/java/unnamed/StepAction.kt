package unnamed

import androidx.compose.runtime.MutableFloatState

/** Zoom buttons of the timeline: kind 0 zooms out, any other kind zooms in, by a factor of 1.5 within 0.25×–8×. */
class StepAction(private val zoom: MutableFloatState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val next = if (kind == 0) zoom.floatValue / 1.5f else zoom.floatValue * 1.5f
        zoom.floatValue = next.coerceIn(0.25f, 8f)
    }
}
