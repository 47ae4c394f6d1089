package unnamed

/** A chip of the picture-in-picture list: selects that overlay (the callers pass kind 20). */
class OverlayPickAction(private val kind: Int, private val viewModel: CombineViewModel, private val overlay: Overlay) : () -> Unit {
    override fun invoke() {
        viewModel.selectOverlay(overlay.id)
    }
}
