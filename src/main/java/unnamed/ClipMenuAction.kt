package unnamed

/**
 * Menu actions on the selected picture-in-picture overlay (kind 8: start it at the playhead, 9:
 * delete it) and on the selected keyframe (19: move it to the playhead, 20: delete it).
 */
class ClipMenuAction(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state.value
        val playhead = state.playhead
        when (kind) {
            8 -> viewModel.updateSelectedOverlay { it.copy(start = playhead) }
            9 -> {
                val id = state.selectedOverlay ?: return
                val model = viewModel.history.current
                viewModel.commitState(CombineModel.`copyWith$default`(model, null, 0, null, null, null, null, null, null, model.pips.filter { it.id != id }, 255))
                viewModel.selectOverlay(null)
            }
            19 -> viewModel.updateSelectedKeyframe { it.copy(time = playhead) }
            else -> {
                val id = state.selectedKeyframe ?: return
                val model = viewModel.history.current
                viewModel.commitState(CombineModel.`copyWith$default`(model, null, 0, null, null, null, null, null, model.keyframes.filter { it.id != id }, null, 383))
                viewModel.selectKeyframe(null)
            }
        }
    }
}
