package unnamed

/**
 * A zoom of the picture in normalised device coordinates: scale about the centre, then the
 * translation. The translation is limited so the zoomed picture always covers the frame.
 */
data class ZoomTransform(@JvmField val scale: Float, @JvmField val translateX: Float, @JvmField val translateY: Float) {
    companion object {
        /** Zoom that brings the point (x, y) (fractions of the frame, y down) to the centre. */
        @JvmStatic
        fun centredOn(zoom: Float, x: Float, y: Float): ZoomTransform {
            val limit = zoom - 1f
            val tx = (-(2f * x - 1f) * zoom).coerceIn(-limit, limit)
            val ty = (-(1f - 2f * y) * zoom).coerceIn(-limit, limit)
            return ZoomTransform(zoom, tx, ty)
        }

        /**
         * The keyframed zoom at a timeline time: held at the first and last keyframe, eased
         * between neighbours. Null without keyframes.
         */
        @JvmStatic
        fun at(keyframes: List<*>, timeUs: Long): ZoomTransform? {
            val sorted = keyframes.map { it as Keyframe }.sortedBy { it.time }
            if (sorted.isEmpty()) return null
            val next = sorted.indexOfFirst { it.time > timeUs }
            if (next == 0) return centredOn(sorted[0].zoom, sorted[0].x, sorted[0].y)
            if (next < 0) return sorted.last().let { centredOn(it.zoom, it.x, it.y) }
            val a = sorted[next - 1]
            val b = sorted[next]
            val t = ((timeUs - a.time).toFloat() / (b.time - a.time)).coerceIn(0f, 1f)
            val eased = t * t * (3f - 2f * t)
            return centredOn(
                a.zoom + (b.zoom - a.zoom) * eased, a.x + (b.x - a.x) * eased, a.y + (b.y - a.y) * eased
            )
        }

        /**
         * The zoom of a "zoom to region" callout at a timeline time: it eases in over 0.4 s,
         * holds on the region and eases out over the last 0.4 s. Null outside the callout or for
         * other callout styles.
         */
        @JvmStatic
        fun forCallout(callout: ButtonSettings, timeUs: Long): ZoomTransform? {
            if (callout.mode != CalloutStyle.Zoom || timeUs < callout.startUs || timeUs >= callout.endUs) return null
            val full = minOf(1f / callout.width, 1f / callout.height).coerceIn(1f, 4f)
            val ramp = minOf((timeUs - callout.startUs) / 400_000f, (callout.endUs - timeUs) / 400_000f).coerceIn(0f, 1f)
            val eased = ramp * ramp * (3f - 2f * ramp)
            val zoom = 1f + (full - 1f) * eased
            return centredOn(zoom, 0.5f + (callout.x - 0.5f) * eased, 0.5f + (callout.y - 0.5f) * eased)
        }
    }
}
