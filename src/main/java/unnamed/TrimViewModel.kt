package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import top.dewinerpunk.cutline.CutlineApp

/** The Trim screen: the picked clip's player, its position and the cuts (microseconds). The cuts
 *  are kept in order, so cut point N is the N-th from the start and segment N lies before it. */
class TrimViewModel(application: Application) : AndroidViewModel(application), CutPointHandler {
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

    /** Moves the playhead within the clip; the state shows it at once, not only at the next poll. */
    fun seekTo(timeUs: Long) {
        val model = state.value.model ?: return
        val target = timeUs.coerceIn(0L, model.durationUs)
        player?.seekTo(target / 1000L)
        state.update { TrimState.copy(it, null, target, false, null, false, null, 0x7a) }
    }

    fun stepBy(deltaUs: Long) = seekTo(state.value.positionUs + deltaUs)

    /** Steps by whole frames of the clip's frame rate, 30 fps while the player doesn't know it. */
    fun stepFrames(frames: Int) {
        val rate = player?.videoFormat?.frameRate?.takeIf { it > 0f } ?: 30f
        stepBy((frames * 1_000_000L / rate).toLong())
    }

    fun togglePlay() {
        val player = player ?: return
        player.playWhenReady = !player.playWhenReady
    }

    /** Adds a cut at the playhead and opens it; the segment it splits keeps its kept or removed
     *  mark on both sides. A cut already there is only opened. */
    fun cutHere() {
        val ui = state.value
        val model = ui.model ?: return
        val at = ui.positionUs
        if (at <= 0L || at >= model.durationUs) return
        val found = model.cuts.binarySearch(at)
        if (found >= 0) return editCut(found)
        val index = -found - 1
        val cuts = model.cuts.toMutableList().apply { add(index, at) }
        val removed = model.removed.flatMap { if (it < index) listOf(it) else if (it == index) listOf(it, it + 1) else listOf(it + 1) }
        update(model.copy(cuts = cuts, removed = removed.toSet()), index)
    }

    /** Opens cut point [index] for editing, or closes it when it is open. */
    fun editCut(index: Int?) {
        state.update { TrimState.copy(it, null, 0L, false, null, false, if (it.editingCut == index) null else index, 0x3e) }
    }

    fun toggleSegment(index: Int) {
        val model = state.value.model ?: return
        update(model.copy(removed = if (index in model.removed) model.removed - index else model.removed + index), state.value.editingCut)
    }

    fun setExact(exact: Boolean) {
        state.update { TrimState.copy(it, null, 0L, false, null, exact, null, 0x5e) }
    }

    /** −, + (0.1 s) and Remove of cut point [cutPoint]; a removed cut joins its two segments,
     *  which stay removed only if both were. */
    override fun step(cutPoint: Int, code: Int) {
        val model = state.value.model ?: return
        val at = model.cuts.getOrNull(cutPoint) ?: return
        when (code) {
            1 -> moveCut(cutPoint, at - 100_000L)
            2 -> moveCut(cutPoint, at + 100_000L)
            else -> {
                val removed = model.removed.mapNotNull {
                    if (it < cutPoint) it else if (it == cutPoint) it.takeIf { cutPoint + 1 in model.removed } else if (it == cutPoint + 1) null else it - 1
                }
                update(model.copy(cuts = model.cuts - at, removed = removed.toSet()), null)
            }
        }
    }

    /** Moves cut point [cutPoint] inside the clip; the cuts are sorted again and it stays open. */
    override fun moveCut(cutPoint: Int, timeUs: Long) {
        val model = state.value.model ?: return
        if (cutPoint !in model.cuts.indices) return
        val at = timeUs.coerceIn(1L, model.durationUs - 1L)
        val cuts = model.cuts.toMutableList().apply { set(cutPoint, at) }.sorted()
        update(model.copy(cuts = cuts), cuts.indexOf(at))
    }

    private fun update(model: TrimModel, editingCut: Int?) {
        state.update { TrimState.copy(it, model, 0L, false, null, false, editingCut, 0x3c) }
    }
}
