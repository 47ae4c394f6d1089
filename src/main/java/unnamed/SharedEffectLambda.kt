package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw block of EglGlUtils.fullScreenBackground (kind 7): the palette's three aurora colours as
 * soft radial glows over the plain background, one near each top corner and one low in the middle.
 */
class SharedEffectLambda(private val kind: Int, private val colors: CutlineColors) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val w = size.width
            val h = size.height
            val radius = maxOf(w, h) * 0.6f
            glow(colors.aurora1, Offset(w * 0.1f, h * 0.05f), radius)
            glow(colors.aurora2, Offset(w * 0.95f, h * 0.2f), radius)
            glow(colors.aurora3, Offset(w * 0.5f, h * 0.95f), radius)
        }
    }

    private fun DrawScope.glow(packed: Long, center: Offset, radius: Float) {
        val color = Color(packed.toULong())
        drawCircle(Brush.radialGradient(listOf(color, color.copy(alpha = 0f)), center, radius), radius, center)
    }
}
