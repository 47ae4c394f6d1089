package unnamed

import android.graphics.Matrix
import androidx.media3.effect.MatrixTransformation

/**
 * The zoom pulse of the effect spans (FilterCurve kind 1): the picture swells by up to 12 % times
 * the span's intensity and back, once every 0.6 s.
 */
class FilterStage(private val kind: Int, private val curve: FilterCurve) : MatrixTransformation {
    override fun getMatrix(presentationTimeUs: Long): Matrix {
        val matrix = Matrix()
        val span = curve(presentationTimeUs) ?: return matrix
        val phase = ((presentationTimeUs - span.start) % 600_000L) / 600_000.0
        val swell = (0.5 - 0.5 * Math.cos(2.0 * Math.PI * phase)).toFloat()
        val scale = 1f + 0.12f * span.intensity.coerceIn(0f, 1f) * swell
        matrix.setScale(scale, scale)
        return matrix
    }
}
