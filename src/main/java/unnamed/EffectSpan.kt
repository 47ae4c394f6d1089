package unnamed

/** A VideoEffect over start..end of the timeline at intensity 0..1. */
data class EffectSpan(
    @JvmField val id: Int,
    @JvmField val type: VideoEffect,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val intensity: Float = 1f
)
