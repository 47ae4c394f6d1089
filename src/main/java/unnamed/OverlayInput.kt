package unnamed

import android.net.Uri

/**
 * One picture-in-picture video of an export: startMs..endMs of the file placed offsetUs into the
 * timeline, scaled to width x height with its centre at (x, y) as fractions of the frame.
 */
data class OverlayInput(
    @JvmField val uri: Uri,
    @JvmField val offsetUs: Long,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val volume: Float
)
