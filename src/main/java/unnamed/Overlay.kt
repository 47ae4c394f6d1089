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

}
