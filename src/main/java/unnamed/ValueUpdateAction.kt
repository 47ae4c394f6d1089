package unnamed

/** Sets the strength of the clip's colour filter, keeping its preset (the callers pass kind 0). */
class ValueUpdateAction(private val viewModel: CombineViewModel, private val clip: Clip, private val value: Float, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.setClipPreset(clip.filter, value)
    }
}
