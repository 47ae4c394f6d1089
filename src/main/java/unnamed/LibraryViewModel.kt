package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The Library tab: the device's videos, newest first, read from MediaStore. */
class LibraryViewModel(application: Application) : AndroidViewModel(application) {
    // Null until the first list comes back: the Import/Export panel then shows "Loading…".
    private val _videos = MutableStateFlow<List<ClipSegment>?>(null)

    @JvmField
    val videos: StateFlow<List<ClipSegment>?> = _videos

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val list = withContext(
                    Dispatchers.IO,
                    VideoMediaLoader(getApplication(), null, 1) as suspend CoroutineScope.() -> Any?
                ) as List<ClipSegment>
                _videos.value = list
            } catch (e: SecurityException) {
                // Without the media permission the library stays empty.
                _videos.value = emptyList()
            }
        }
    }

    /** Has the media scanner index the shared folders (VideoMediaLoader variant 0), then lists again. */
    fun rescan() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, VideoMediaLoader(getApplication(), null, 0) as suspend CoroutineScope.() -> Any?)
            refresh()
        }
    }

    /** "Export a copy": the clip's bytes into the document the user created (JobNotificationCoroutine
     *  label 3); a failed copy shows its message in [error]. */
    fun exportCopy(clip: ClipSegment, target: Uri, error: MutableState<Any?>) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val copied = withContext(
                Dispatchers.IO,
                JobNotificationCoroutine(getApplication(), clip, target, null, 3) as suspend CoroutineScope.() -> Any?
            ) as Boolean
            error.value = when {
                copied -> null
                LocaleFormatter.isLocalized() -> LocaleFormatter.localize("کپی ذخیره نشد")
                else -> "The copy couldn't be saved"
            }
        }
    }
}
