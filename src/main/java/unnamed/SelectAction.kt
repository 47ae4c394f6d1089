package unnamed

/** A colour swatch of the text panel: kind 1 sets the selected text's colour, kind 2 its background (badge) colour. */
class SelectAction(private val viewModel: CombineViewModel, private val color: Long, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            viewModel.updateSelectedText { it.copy(color = color) }
        } else {
            viewModel.updateSelectedText { it.copy(backgroundColor = color) }
        }
    }
}
