package unnamed

/** Zoom and centre (fractions of the frame) of the picture at a timeline time; the picture glides between keyframes. */
data class Keyframe(
    @JvmField val id: Int,
    @JvmField val time: Long,
    @JvmField val zoom: Float = 1f,
    @JvmField val x: Float = 0.5f,
    @JvmField val y: Float = 0.5f
)
