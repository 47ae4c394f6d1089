package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The frame a picture-in-picture video shows [frame] steps of 250 ms after its start on the
 * timeline (SubtitleBitmapsContent), at most 320 px on its longer side, decoded off the main
 * thread; null when its file can't be read.
 */
class PipFrameLoader(
    private val pip: Overlay,
    private val frame: Long,
    completion: Continuation<*>?
) : suspend (ProduceStateScope<Bitmap?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Bitmap?>) {
        val timeUs = (pip.trimStart + frame * 250_000L).coerceIn(pip.trimStart, maxOf(pip.trimStart, pip.trimEnd))
        scope.value = withContext(Dispatchers.IO) {
            runCatching {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(pip.path)
                    retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 320, 320)
                } finally {
                    retriever.release()
                }
            }.getOrNull()
        }
    }
}
