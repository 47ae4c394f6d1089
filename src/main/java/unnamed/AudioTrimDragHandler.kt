package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The drag of a selected audio clip's trim handle on the timeline (ClipEditorPanels.ClipMarker):
 * the start handle moves trimStart and the timeline start together, so the kept audio stays where
 * it is; the end handle moves trimEnd. dx px is dx / scale of time; at least 0.2 s is kept, as for
 * clips (TrimPointUpdate). Each step is a preview; the release or a cancel commits it.
 */
class AudioTrimDragHandler(
    private val viewModel: CombineViewModel,
    private val isStart: Boolean,
    private val id: Int,
    private val scale: Float
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragEnd = { viewModel.commitPendingState() },
            onDragCancel = { viewModel.commitPendingState() }
        ) { change, dx ->
            change.consume()
            val delta = (dx / scale).toLong()
            viewModel.previewAudio(id) { model, _ ->
                model.updateAudio(id) { audio ->
                    if (isStart) {
                        val minTrimStart = maxOf(0L, audio.trimStart - audio.start)
                        val trimStart = (audio.trimStart + delta).coerceIn(minTrimStart, maxOf(minTrimStart, audio.trimEnd - 200_000L))
                        audio.copy(trimStart = trimStart, start = maxOf(0L, audio.start + trimStart - audio.trimStart))
                    } else {
                        audio.copy(trimEnd = (audio.trimEnd + delta).coerceIn(audio.trimStart + 200_000L, maxOf(audio.trimStart + 200_000L, audio.duration)))
                    }
                }
            }
        }
    }
}
