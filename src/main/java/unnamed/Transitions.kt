package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * compose-animation's enter/exit transitions from Java. Their default arguments live in synthetic
 * `$default` methods and scaleIn's TransformOrigin mangles its name, so javac can reach neither;
 * these take the values Java code has and leave the rest at the library's defaults.
 */
object Transitions {
    /** fadeIn() with its default spring and initial alpha 0. */
    @JvmStatic
    fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

    /** fadeOut() with its default spring and target alpha 0. */
    @JvmStatic
    fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

    /**
     * slideInHorizontally(initialOffsetX) with the default spec: a spring of stiffness
     * MediumLow whose visibility threshold is IntOffset(1, 1).
     */
    @JvmStatic
    fun slideInHorizontally(initialOffsetX: (Int) -> Int): EnterTransition =
        androidx.compose.animation.slideInHorizontally(
            spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset(1, 1)),
            initialOffsetX
        )

    /** slideOutHorizontally(targetOffsetX) with the same default spec. */
    @JvmStatic
    fun slideOutHorizontally(targetOffsetX: (Int) -> Int): ExitTransition =
        androidx.compose.animation.slideOutHorizontally(
            spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset(1, 1)),
            targetOffsetX
        )

    /** scaleIn(animationSpec, initialScale) about the centre. */
    @JvmStatic
    fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
        androidx.compose.animation.scaleIn(animationSpec, initialScale)
}
