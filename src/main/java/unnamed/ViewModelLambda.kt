package unnamed

/**
 * Playhead actions on the selected audio clip: kind 3 starts it at the playhead, 4 cuts away what
 * lies before the playhead, 5 what lies after it. The cuts act only with the playhead inside the clip.
 */
class ViewModelLambda(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state.value
        val id = state.selectedAudio ?: return
        val playhead = state.playhead
        val model = viewModel.history.current
        val clip = model.audio.firstOrNull { it.id == id } ?: return
        val offset = playhead - clip.start
        val inside = offset > 0L && offset < clip.trimEnd - clip.trimStart
        val next = when (kind) {
            3 -> model.updateAudio(id) { it.copy(start = playhead) }
            4 -> if (inside) model.updateAudio(id) { it.copy(start = playhead, trimStart = it.trimStart + offset) } else return
            else -> if (inside) model.updateAudio(id) { it.copy(trimEnd = it.trimStart + offset) } else return
        }
        viewModel.commitState(next)
    }
}
