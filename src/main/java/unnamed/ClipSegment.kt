package unnamed

import android.net.Uri

/** A video on the device, as MediaStore lists it: the source clip of the Compress, Convert,
 *  Trim, Split and Merge tools. Duration in milliseconds, date added in seconds. */
data class ClipSegment(
    @JvmField val id: Long,
    @JvmField val uri: Uri,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val durationMs: Long,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val dateAdded: Long,
)
