package unnamed

/**
 * A picture-in-picture video over the timeline from start, cut to trimStart..trimEnd of its
 * source; x, y and scale are fractions of the frame.
 */
data class Overlay(
    @JvmField val id: Int,
    @JvmField val uri: String,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val duration: Long,
    @JvmField val start: Long,
    @JvmField val trimStart: Long,
    @JvmField val trimEnd: Long,
    @JvmField val x: Float = 0.78f,
    @JvmField val y: Float = 0.2f,
    @JvmField val scale: Float = 0.35f,
    @JvmField val volume: Float = 0f,
    @JvmField val sourceWidth: Int = 0,
    @JvmField val sourceHeight: Int = 0,
    @JvmField val autoPlaced: Boolean = false
) {
    /** Where the overlay stops on the timeline. */
    val end: Long get() = start + (trimEnd - trimStart)

    companion object {
        /**
         * Copy in the form the Java callers use: start, the trim, position, scale, volume and
         * autoPlaced. A set bit n of mask keeps field n (constructor order) from source.
         */
        @JvmStatic
        fun copy(
            source: Overlay, start: Long, trimStart: Long, trimEnd: Long, x: Float, y: Float, scale: Float, volume: Float,
            autoPlaced: Boolean, mask: Int
        ): Overlay = source.copy(
            start = if (mask and (1 shl 5) != 0) source.start else start,
            trimStart = if (mask and (1 shl 6) != 0) source.trimStart else trimStart,
            trimEnd = if (mask and (1 shl 7) != 0) source.trimEnd else trimEnd,
            x = if (mask and (1 shl 8) != 0) source.x else x,
            y = if (mask and (1 shl 9) != 0) source.y else y,
            scale = if (mask and (1 shl 10) != 0) source.scale else scale,
            volume = if (mask and (1 shl 11) != 0) source.volume else volume,
            autoPlaced = if (mask and (1 shl 14) != 0) source.autoPlaced else autoPlaced
        )
    }
}
