package unnamed

import android.net.Uri

/**
 * One clip of an export: the source cut startMs..endMs played at speed with its volume, or a still
 * image shown for imageDurationUs; effects is the clip's picture settings, fadeIn/fadeOut its sound's.
 */
data class ClipInput(
    @JvmField val uri: Uri,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val speed: Float = 1f,
    @JvmField val volume: Float = 1f,
    @JvmField val muted: Boolean = false,
    @JvmField val reversed: Boolean = false,
    @JvmField val effects: ClipRenderState,
    @JvmField val imageDurationUs: Long = 0L,
    @JvmField val fadeIn: Boolean = false,
    @JvmField val fadeOut: Boolean = false
)
