package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache

/**
 * Full-size frames of editor clips for the preview while the player has no frame to show yet
 * (after a seek, before the first frame): the frame at a position inside the clip, decoded once
 * and kept for the positions around the playhead.
 */
object ClipFrameCache {
    // Source time in 100 ms steps, so a playhead moving within one step reuses its frame.
    private const val STEP_US = 100_000L

    // Bounded by bytes: full-size frames are large.
    private val frames = object : LruCache<String, Bitmap>(32 * 1024 * 1024) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    /** The frame [positionUs] into [clip], whose timeline length is [durationUs]; null when the file can't be read. */
    fun frameAt(clip: Clip, positionUs: Long, durationUs: Long): Bitmap? {
        val sourceUs = ClipThumbnails.sourceTimeUs(clip, positionUs, durationUs)
        val key = clip.key + "@" + sourceUs / STEP_US
        frames.get(key)?.let { return it }
        val frame = ClipThumbnails.decode(clip, sourceUs, MediaMetadataRetriever.OPTION_CLOSEST, 0) ?: return null
        frames.put(key, frame)
        return frame
    }
}
