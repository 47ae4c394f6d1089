package unnamed

/** Moves the selected picture-in-picture overlay to (x, y), fractions of the frame (the callers pass kind 1). */
class FloatPairAction(
    private val viewModel: CombineViewModel,
    private val x: Float,
    private val y: Float,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelectedOverlay { it.copy(x = x, y = y) }
    }
}
