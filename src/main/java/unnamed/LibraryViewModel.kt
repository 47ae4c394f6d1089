package unnamed

import android.app.Application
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
    private val _videos = MutableStateFlow<List<ClipSegment>>(emptyList())

    @JvmField
    val videos: StateFlow<List<ClipSegment>> = _videos

    private val _loading = MutableStateFlow(false)

    @JvmField
    val loading: StateFlow<Boolean> = _loading

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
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
            } finally {
                _loading.value = false
            }
        }
    }
}
