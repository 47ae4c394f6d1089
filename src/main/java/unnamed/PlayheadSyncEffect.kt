package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the playhead under the timeline's centre line: scrolls the tracks to playhead × scale.
 * syncing is true while this scroll runs, so ViewportSyncEffect does not take it for a drag by the
 * user and seek back.
 */
class PlayheadSyncEffect(
    private val scrollState: ScrollState,
    private val editorState: EditorState,
    private val scale: Float,
    private val syncing: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (scrollState.isScrollInProgress) return
        val target = (editorState.playhead * scale).toInt().coerceIn(0, scrollState.maxValue)
        if (target == scrollState.value) return
        syncing.value = true
        try {
            scrollState.scrollTo(target)
        } finally {
            syncing.value = false
        }
    }
}
