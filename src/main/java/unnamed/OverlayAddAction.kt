package unnamed

/**
 * The picture-in-picture panel's "Add video" chip: clears the overlay selection, then opens the
 * picker through [onAdd]; the picked video is added and selected (PageLoadLambda). The callers
 * pass kind 0.
 */
class OverlayAddAction(private val viewModel: CombineViewModel, private val onAdd: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.selectOverlay(null)
        onAdd()
    }
}
