package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * با سرعت اولیه یک انیمیشن decay اجرا می‌کند و سرعت باقی‌مانده را برمی‌گرداند.
 */
class FloatAnimationJob(
    private val velocity: Float,
    private val tracker: Tracker,
    private val scroller: Scroller,
) {

    suspend fun run(): Float {
        // اگه سرعت خیلی کمه اصلا انیمیشن نزن
        if (!(abs(velocity) > 1f)) return velocity
        val target = Ref.FloatRef().apply { element = velocity }
        val startValue = Ref.FloatRef()
        // The animation starts at 0, so its values are offsets from the start.
        val animatable = AnimationState(initialValue = 0f, initialVelocity = velocity)

        try {
            animatable.animateDecay(
                tracker.decaySpec,
                block = ActionRunner2(startValue, scroller, target, tracker, 5)
            )
        } catch (ignored: CancellationException) {
            // در صورت لغو، سرعت فعلی انیمیشن باقی می‌ماند
            target.element = animatable.velocity
        }

        // This is either the value held in target after the animation or the velocity captured on
        // cancellation.
        return target.element
    }
}
