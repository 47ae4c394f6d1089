package unnamed

/**
 * A preset chip of the selected text overlay: kind 4 sets the background alpha, 5 the corner
 * radius, 6 the padding, 15 the opacity and 16 the rotation in degrees.
 */
class ValueAction(private val viewModel: CombineViewModel, private val value: Float, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelectedText {
            when (kind) {
                4 -> it.copy(backgroundAlpha = value)
                5 -> it.copy(cornerRadius = value)
                6 -> it.copy(padding = value)
                15 -> it.copy(alpha = value)
                else -> it.copy(rotation = value)
            }
        }
    }
}
