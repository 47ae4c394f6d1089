package unnamed

/**
 * A preset chip's value applied to the selection: kind 18 the zoom of the selected keyframe,
 * 11 its x, 12 its y; kind 7 the motion zoom of the selected clip (1 = off).
 */
class FloatSettingAction(private val viewModel: CombineViewModel, private val value: Float, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> viewModel.updateSelectedKeyframe { it.copy(zoom = value) }
            11 -> viewModel.updateSelectedKeyframe { it.copy(x = value) }
            12 -> viewModel.updateSelectedKeyframe { it.copy(y = value) }
            else -> {
                val id = viewModel.state.value.selectedClip ?: return
                viewModel.commitState(viewModel.history.current.updateClip(id) { it.copy(motionScale = value) })
            }
        }
    }
}
