package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import top.dewinerpunk.cutline.CutlineApp

/** The Trim screen: the clip being trimmed and the kept range in milliseconds. */
class TrimViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val app = application as CutlineApp

    /** The cut editor's state: clip, cut model, position, playing, thumbnails, frame-exact. */
    @JvmField
    val state = MutableStateFlow(TrimState(null, null, 3))

    /** The preview of the picked clip and the job copying its position into [state]. */
    @JvmField
    var player: ExoPlayer? = null

    @JvmField
    var progressJob: Job? = null

    @JvmField
    val clip = MutableStateFlow<ClipSegment?>(null)

    @JvmField
    val startMs = MutableStateFlow(0L)

    @JvmField
    val endMs = MutableStateFlow(0L)

    /** Opens a clip with its whole length kept. */
    fun open(segment: ClipSegment) {
        clip.value = segment
        startMs.value = 0L
        endMs.value = segment.durationMs
    }
}
