package unnamed

import android.net.Uri

/** One audio track of an export: startMs..endMs of the file, placed offsetUs into the timeline. */
data class AudioInput(
    @JvmField val uri: Uri,
    @JvmField val offsetUs: Long,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val volume: Float,
    @JvmField val fadeIn: Boolean,
    @JvmField val fadeOut: Boolean
)
