package unnamed

/**
 * The crop panel's transform chips on the selected clip: kind 11 turns it a quarter turn
 * clockwise, 12 flips it left to right, 13 upside down.
 */
class CropTransformAction(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val id = viewModel.state.value.selectedClip ?: return
        val clip = viewModel.history.current.clips.firstOrNull { it.id == id } ?: return
        when (kind) {
            11 -> viewModel.commitState(viewModel.history.current.updateClip(id) { it.copy(rotation = (it.rotation + 90) % 360) })
            12 -> viewModel.setClipFlip(!clip.flipH, clip.flipV)
            else -> viewModel.setClipFlip(clip.flipH, !clip.flipV)
        }
    }
}
