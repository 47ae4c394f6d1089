package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Makes the timeline thumbnails of clips that have none yet: the frame at the trim start (or the
 * title card), at most 160 px on the longer side, stored in the editor state under clipKey.
 * A clip whose file cannot be read simply gets no thumbnail.
 */
class ThumbnailTask(private val clips: List<Clip>, private val vm: CombineViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (clip in clips) {
            val key = CombineViewModel.clipKey(clip)
            if (vm.state.value.thumbnails.containsKey(key)) continue
            val bitmap = withContext(Dispatchers.IO) { frameOf(clip) } ?: continue
            vm.state.update { it.copy(thumbnails = it.thumbnails + (key to bitmap)) }
        }
    }

    private fun frameOf(clip: Clip): Bitmap? = runCatching {
        val card = clip.caption
        if (card != null) {
            BitmapFactory.decodeFile(CombineViewModel.renderTitleCard(vm.getApplication<Application>(), card, 160, 284).path)
        } else {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(clip.path)
                retriever.getScaledFrameAtTime(clip.trimStart, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 160, 160)
            } finally {
                retriever.release()
            }
        }
    }.getOrNull()
}
