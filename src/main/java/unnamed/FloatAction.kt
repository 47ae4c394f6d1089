package unnamed

/** Sets the scale of the selected picture-in-picture overlay (the callers pass kind 3). */
class FloatAction(private val viewModel: CombineViewModel, private val value: Float, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelectedOverlay { it.copy(scale = value) }
    }
}
