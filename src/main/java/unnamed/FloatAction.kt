package unnamed

/** Kind 17 sets the size of the selected text overlay; any other kind (the callers pass 3) the scale of the selected picture-in-picture overlay. */
class FloatAction(private val viewModel: CombineViewModel, private val value: Float, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 17) {
            viewModel.updateSelectedText { it.copy(scale = value) }
        } else {
            viewModel.updateSelectedOverlay { it.copy(scale = value) }
        }
    }
}
