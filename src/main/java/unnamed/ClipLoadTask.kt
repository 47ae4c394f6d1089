package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Reads the thumbnail strip of the clip opened in the Trim tool: [COUNT] frames spread evenly
 *  over its length, stored in the trim state once they are all read. */
class ClipLoadTask(
    private val repo: TrimViewModel,
    private val clip: ClipSegment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val thumbs = withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(clip.path)
                (0 until COUNT).mapNotNull { i ->
                    val timeUs = clip.durationMs * 1000L * (2 * i + 1) / (2 * COUNT)
                    retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 160, 90)
                }
            } catch (e: RuntimeException) {
                emptyList<Bitmap>()
            } finally {
                retriever.release()
            }
        }
        // A clip picked meanwhile keeps its own strip.
        repo.state.update { if (it.video?.id == clip.id) TrimState.copy(it, null, 0L, false, thumbs, false, null, 0x6e) else it }
    }

    private companion object {
        const val COUNT = 10
    }
}
