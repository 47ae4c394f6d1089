package unnamed

/** Sets the entrance (kind 1) or exit (kind 0) animation of the selected text overlay. */
class AnimationAction(private val viewModel: CombineViewModel, private val animation: OverlayAnimation, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelectedText {
            if (kind == 1) it.copy(animationIn = animation) else it.copy(animationOut = animation)
        }
    }
}
