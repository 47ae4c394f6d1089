package unnamed

/**
 * How a text overlay's entrance shows it at a moment in the preview (OverlayPreviewCallbacks 10):
 * its alpha and scale, as the export draws it (TimelineLayers): a fade or slide comes in over
 * 0.3 s (a fade also leaves over the last 0.3 s), a pop grows from 60 %.
 */
data class Transform(@JvmField val alpha: Float, @JvmField val scale: Float) {
    companion object {
        @JvmStatic
        fun at(overlay: TextOverlay, timeUs: Long): Transform {
            val entering = ((timeUs - overlay.startUs) / 300_000f).coerceIn(0f, 1f)
            val leaving = ((overlay.endUs - timeUs) / 300_000f).coerceIn(0f, 1f)
            return when (overlay.animationIn) {
                OverlayAnimation.Fade -> Transform(minOf(entering, leaving), 1f)
                OverlayAnimation.Pop -> Transform(1f, 0.6f + 0.4f * entering)
                OverlayAnimation.SlideUp -> Transform(entering, 1f)
                else -> Transform(1f, 1f)
            }
        }
    }
}
