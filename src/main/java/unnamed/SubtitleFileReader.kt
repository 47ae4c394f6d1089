package unnamed

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the subtitle file the user picked (kind 0) as UTF-8 text; null when it can't be opened or
 * read. Blocking: the SRT import runs it on Dispatchers.IO.
 */
class SubtitleFileReader(
    private val editor: CombineViewModel,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = runCatching {
        editor.getApplication<Application>().contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
    }.getOrNull()
}
