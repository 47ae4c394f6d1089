package unnamed

/** Sets the volume of the selected audio clip (the callers pass kind 19). */
class FloatArgLambda(private val viewModel: CombineViewModel, private val value: Float, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val id = viewModel.state.value.selectedAudio ?: return
        viewModel.commitState(viewModel.history.current.updateAudio(id) { it.copy(volume = value) })
    }
}
