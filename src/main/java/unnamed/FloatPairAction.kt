package unnamed

/**
 * Kind 1 moves the selected picture-in-picture overlay to (x, y), fractions of the frame; kind 0
 * sizes the selected tap callout to x wide and y high (also fractions of the frame).
 */
class FloatPairAction(
    private val viewModel: CombineViewModel,
    private val x: Float,
    private val y: Float,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            viewModel.updateSelectedEffect { it.copy(width = x, height = y) }
        } else {
            viewModel.updateSelectedOverlay { it.copy(x = x, y = y) }
        }
    }
}
