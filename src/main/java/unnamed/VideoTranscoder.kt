package unnamed

import android.content.Context
import android.net.Uri

/** Re-encodes videos with Media3: a whole video, or a list of its segments joined into one
 *  file (frame-exact cuts). */
class VideoTranscoder(private val context: Context) {

    /** Re-encodes the whole video; [onProgress] gets the fraction done. */
    suspend fun transcode(uri: Uri, outputPath: String, options: EncodeOptions, onProgress: (Float) -> Unit) {
        buildMediaSources(arrayListOf(Triple(uri, 0L, null)), Exporter(context), outputPath, options, onProgress, null)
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
}
