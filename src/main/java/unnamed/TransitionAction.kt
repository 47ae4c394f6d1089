package unnamed

/** Sets the transition into (kind 1) or out of (kind 0) the selected clip. */
class TransitionAction(private val viewModel: CombineViewModel, private val transition: ClipTransition, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) viewModel.setClipTransitions(inTransition = transition) else viewModel.setClipTransitions(outTransition = transition)
    }
}
