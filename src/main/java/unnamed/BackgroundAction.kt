package unnamed

/** Switches the background box of the selected text overlay on (first badge colour) or off (the callers pass kind 15). */
class BackgroundAction(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelectedText(ShapeMapper(20) as (TextOverlay) -> TextOverlay)
    }
}
