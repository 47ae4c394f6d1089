package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Scrubbing: while the user scrolls the timeline, the time under the centre line (scroll / scale)
 * becomes the playhead. Scrolls made by PlayheadSyncEffect (syncing) are left alone.
 */
class ViewportSyncEffect(
    private val scrollState: ScrollState,
    private val viewModel: CombineViewModel,
    private val scale: Float,
    private val syncing: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { scrollState.value }.collect { value ->
            if (!syncing.value && scrollState.isScrollInProgress && scale > 0f) {
                viewModel.seekTo((value / scale).toLong())
            }
        }
    }
}
