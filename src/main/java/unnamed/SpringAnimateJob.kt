/*
 * Drives a scroll toward a target held in shared refs that other code can change while this runs.
 * A large gap gets one jump of maxStep, then a linear tween of at most 100 ms covers the rest.
 * Small gaps and immediate requests are dispatched in one call. The loop repeats while the tween
 * is interrupted or awaitMore reports more to do.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/** Scrolls toward the target: small or immediate deltas are applied at once, larger ones
 * as one capped step followed by a short linear tween over the rest. Repeats while the
 * target keeps moving. */
class SpringAnimateJob(
    private val target: Ref.FloatRef,
    private val animation: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    private val request: Ref.ObjectRef<ScrollRequest>,
    private val maxStep: Float,
    private val scroller: ScrollAnimator,
    private val pixelsPerMillisecond: Float,
    private val scrollTarget: ScrollTarget,
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scope: ScrollScope) {
        var keepGoing = true
        while (keepGoing) {
            // Only the frame callback or awaitMore can set the flag again.
            keepGoing = false
            // The gap is measured from the animation state's value, which must track what has
            // already been dispatched.
            val delta = target.element - animation.element.value
            if (!request.element.immediate) {
                if (!(abs(delta) < maxStep)) {
                    // With delta 900 and maxStep 600, the jump is 600, leaving 300.
                    val step = sign(delta) * maxStep
                    scroller.dispatch(scope, step)
                    // Advances the state by the jump so the tween starts where the scroll now is.
                    animation.element = animation.element.copy(value = animation.element.value + step)
                    // A 300 px remainder at 2 px/ms gives 150 ms, which is capped to 100.
                    var duration = (abs(target.element - animation.element.value) / pixelsPerMillisecond).roundToInt()
                    if (duration > 100) {
                        duration = 100
                    }
                    val state = animation.element
                    val goal = target.element
                    val onFrame: (AnimationScope<Float, AnimationVector1D>) -> Unit = { frame ->
                        if (request.element.immediate || frame.targetValue != target.element) {
                            keepGoing = true
                            frame.cancelAnimation()
                        }
                    }
                    var last = state.value
                    state.animateTo(goal, tween(duration, easing = LinearEasing)) {
                        // Only the change since the previous frame is dispatched, so the total
                        // dispatched equals the distance animated.
                        val frameDelta = value - last
                        last = value
                        scroller.dispatch(scope, frameDelta)
                        onFrame(this)
                    }
                    if (!keepGoing) {
                        // The wait passed in shrinks as the tween lengthens: a 30 ms tween passes
                        // 20.
                        keepGoing = ScrollAnimator.awaitMore(scroller, request, target, scrollTarget, animation, 50L - duration)
                    }
                    continue
                }
            }
            // Small gaps, and all gaps under an immediate request, are applied in one dispatch.
            scroller.dispatch(scope, delta)
            keepGoing = ScrollAnimator.awaitMore(scroller, request, target, scrollTarget, animation, 50L)
        }
    }
}
