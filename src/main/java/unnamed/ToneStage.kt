package unnamed

import androidx.media3.effect.RgbMatrix

/**
 * The colour looks of the effect spans (FilterCurve kind 0) as a colour matrix, blended with the
 * untouched picture by the span's intensity. A flash is a white burst that fades out over the
 * first 0.4 s of its span.
 */
class ToneStage(private val kind: Int, private val curve: FilterCurve) : RgbMatrix {
    override fun getMatrix(presentationTimeUs: Long, useHdr: Boolean): FloatArray {
        val span = curve(presentationTimeUs) ?: return IDENTITY.copyOf()
        val amount = span.intensity.coerceIn(0f, 1f)
        val target = when (span.type) {
            VideoEffect.BlackWhite -> GRAYSCALE
            VideoEffect.Invert -> INVERT
            VideoEffect.WarmTint -> WARM
            VideoEffect.CoolTint -> COOL
            else -> {
                val age = (presentationTimeUs - span.start) / 400_000f
                val burst = (1f - age).coerceIn(0f, 1f) * amount
                // Column-major: the last column adds the same lift to red, green and blue.
                return IDENTITY.copyOf().also { it[12] = burst; it[13] = burst; it[14] = burst }
            }
        }
        return FloatArray(16) { IDENTITY[it] + (target[it] - IDENTITY[it]) * amount }
    }

    private companion object {
        val IDENTITY = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)
        val GRAYSCALE = floatArrayOf(
            0.2126f, 0.2126f, 0.2126f, 0f, 0.7152f, 0.7152f, 0.7152f, 0f, 0.0722f, 0.0722f, 0.0722f, 0f, 0f, 0f, 0f, 1f
        )
        val INVERT = floatArrayOf(-1f, 0f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 0f, -1f, 0f, 1f, 1f, 1f, 1f)
        val WARM = floatArrayOf(1.12f, 0f, 0f, 0f, 0f, 1.02f, 0f, 0f, 0f, 0f, 0.85f, 0f, 0f, 0f, 0f, 1f)
        val COOL = floatArrayOf(0.88f, 0f, 0f, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.14f, 0f, 0f, 0f, 0f, 1f)
    }
}
