package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/** Re-encodes videos with Media3: a whole video, or a list of its segments joined into one
 *  file (frame-exact cuts). */
class VideoTranscoder(private val context: Context) {

    /** Re-encodes the whole video; [onPosition] gets the position reached, in microseconds. */
    suspend fun transcode(uri: Uri, outputPath: String, options: EncodeOptions, onPosition: (Long) -> Unit) {
        val durationUs = durationMs(uri) * 1000L
        buildMediaSources(
            arrayListOf(Triple(uri, 0L, null)), Exporter(context), outputPath, options,
            { fraction -> onPosition((fraction * durationUs).toLong()) }, null,
        )
    }

    /** Encodes the segments (start and end in milliseconds) of the video back to back into one
     *  file; [onProgress] gets the fraction done. */
    suspend fun encodeSegments(
        uri: Uri,
        segments: List<Pair<Long, Long>>,
        outputPath: String,
        options: EncodeOptions,
        onProgress: (Float) -> Unit,
    ) {
        val clips = ArrayList(segments.map { (start, end) -> Triple<Uri, Long, Long?>(uri, start, end) })
        buildMediaSources(clips, Exporter(context), outputPath, options, onProgress, null)
    }

    private fun durationMs(uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } finally {
            retriever.release()
        }
    }
}
