package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache

/**
 * Small frames of editor clips (at most 160 px on the longer side) at a position inside the clip,
 * as the timeline and the trim handles show them. A file that cannot be read gives no frame.
 */
object ClipThumbnails {
    private const val MAX_SIDE = 160

    // Keyed by clip and whole second of source time: neighbouring positions share a thumbnail.
    private val thumbnails = LruCache<String, Bitmap>(96)

    /** The thumbnail [positionUs] into [clip], whose timeline length is [durationUs]. */
    @JvmStatic
    fun thumbnailAt(clip: Clip, positionUs: Long, durationUs: Long): Bitmap? {
        val sourceUs = sourceTimeUs(clip, positionUs, durationUs)
        val key = clip.key + "@" + sourceUs / 1_000_000L
        thumbnails.get(key)?.let { return it }
        val frame = decode(clip, sourceUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, MAX_SIDE) ?: return null
        thumbnails.put(key, frame)
        return frame
    }

    /**
     * The time in the clip's file shown [positionUs] into the clip on the timeline: the speed
     * stretches the offset, and a reversed clip counts back from its trim end.
     */
    @JvmStatic
    fun sourceTimeUs(clip: Clip, positionUs: Long, durationUs: Long): Long {
        val offset = (positionUs.coerceIn(0L, maxOf(durationUs, 0L)) * clip.speed).toLong()
        val timeUs = if (clip.reversed) clip.trimEnd - offset else clip.trimStart + offset
        return timeUs.coerceIn(minOf(clip.trimStart, clip.trimEnd), maxOf(clip.trimStart, clip.trimEnd))
    }

    /** One frame of the clip's file at [sourceUs]; [maxSide] 0 keeps the video's own size. */
    @JvmStatic
    fun decode(clip: Clip, sourceUs: Long, option: Int, maxSide: Int): Bitmap? = runCatching {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(clip.path)
            if (maxSide > 0) {
                retriever.getScaledFrameAtTime(sourceUs, option, maxSide, maxSide)
            } else {
                retriever.getFrameAtTime(sourceUs, option)
            }
        } finally {
            retriever.release()
        }
    }.getOrNull()
}
