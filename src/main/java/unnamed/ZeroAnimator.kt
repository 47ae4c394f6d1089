/*
 * Animates a float field toward zero, one step per frame of the coroutine's frame clock. Each step
 * hands the amount removed to a callback, then runs a follow-up action. Each frame restarts the
 * vectorized spec from the current value and carries the velocity over. lastFrameTime and
 * velocityVector are reset when a run ends, so the next call starts fresh. isRunning rejects
 * overlapping calls.
 */
@file:OptIn(ExperimentalComposeApi::class)

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(spec: AnimationSpec<Float>) {

	val valueHolder: VectorizedAnimationSpec<AnimationVector1D> = spec.vectorize(Float.VectorConverter)
	var isRunning: Boolean = false

	/**
	 * Callers set the starting value before calling animateToZero.
	 */
	@JvmField
	var value: Float = 0.0f

	/**
	 * The last frame time in nanoseconds.
	 */
	var lastFrameTime: Long = Long.MIN_VALUE

	/**
	 * Carrying velocity between restarted steps keeps the motion continuous.
	 */
	var velocityVector: AnimationVector1D = zeroValue

	/**
	 * Moves [value] toward zero frame by frame, calling [action] after every frame, and finishes
	 * with one more frame if a small remainder is left.
	 */
	suspend fun animateToZero(callback: (Float) -> Unit, action: () -> Unit) {
		if (isRunning) {
			error(
					"animateToZero called while previous animation is running"
			)
		}
		// With scale 0, the first frame computes 0/0f, which is NaN and becomes 0 ns, so nothing
		// moves. The loop then breaks, and the final snap performs the whole jump.
		val durationScale = coroutineContext[MotionDurationScale.Key]?.scaleFactor ?: 1.0f
		isRunning = true

		try {
			while (abs(value) >= 0.01f) {
				coroutineContext.monotonicFrameClock.withFrameNanos { frameTimeNanos: Long ->
					if (lastFrameTime == Long.MIN_VALUE) {
						lastFrameTime = frameTimeNanos
					}
					// Only the time since the previous frame is played. Frames 16 ms apart at
					// scale 2 give 8,000,000 ns.
					val playTimeNanos = ((frameTimeNanos - lastFrameTime) / durationScale).toLong()
					lastFrameTime = frameTimeNanos
					val newValue = valueHolder.getValueFromNanos(playTimeNanos, AnimationVector1D(value), zeroValue, velocityVector).value
					velocityVector = valueHolder.getVelocityFromNanos(playTimeNanos, AnimationVector1D(value), zeroValue, velocityVector)
					// Going from 10 to 7 passes 3 to the callback.
					val delta = value - newValue
					value = newValue
					callback(delta)
				}
				action()
				// With animations disabled a single frame is enough.
				if (durationScale == 0.0f) {
					break
				}
			}
			// A remainder below the 0.01 threshold, such as 0.004, is handed over in one last
			// frame, so value ends at exactly zero.
			if (abs(value) != 0.0f) {
				coroutineContext.monotonicFrameClock.withFrameNanos { _: Long ->
					val remaining = value
					value = 0.0f
					callback(remaining)
				}
				action()
			}
		} finally {
			// The finally block restores the state even on cancellation or error, so a later call
			// is not rejected.
			lastFrameTime = Long.MIN_VALUE
			velocityVector = zeroValue
			isRunning = false
		}
	}

	companion object {
		private val zeroValue = AnimationVector1D(0.0f)
	}
}
