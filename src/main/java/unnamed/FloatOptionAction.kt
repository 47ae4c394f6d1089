package unnamed

/**
 * A preset chip of the selected clip: kind 0 sets the speed, 1 the volume, 8 the swing angle
 * (motionAmount), 9 the frame size (fillLevel), 10 the tilt (fillAlpha, the turn setClipFill clamps to ±60°), 13 the zoom (motionScale),
 * 14 the effect level; kind 2 sets the strength of the selected effect span instead.
 */
class FloatOptionAction(private val viewModel: CombineViewModel, private val value: Float, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            viewModel.updateSelectedFilter { it.copy(intensity = value) }
            return
        }
        val id = viewModel.state.value.selectedClip ?: return
        val next = viewModel.history.current.updateClip(id) {
            when (kind) {
                0 -> it.copy(speed = value)
                1 -> it.copy(volume = value)
                8 -> it.copy(motionAmount = value)
                9 -> it.copy(fillLevel = value)
                10 -> it.copy(fillAlpha = value)
                13 -> it.copy(motionScale = value)
                else -> it.copy(effectLevel = value)
            }
        }
        viewModel.commitState(next)
    }
}
