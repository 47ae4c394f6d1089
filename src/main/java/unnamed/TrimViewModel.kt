package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The Trim screen: the clip being trimmed and the kept range in milliseconds. */
class TrimViewModel(application: Application) : AndroidViewModel(application) {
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
