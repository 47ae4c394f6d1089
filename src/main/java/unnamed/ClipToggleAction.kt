package unnamed

/**
 * A switch of one clip, turning its setting on or off: kind 0 the audio fade in, 1 the fade out,
 * 2 the tall-screen scroll (motionEnabled), 3 the phone frame.
 */
class ClipToggleAction(private val kind: Int, private val clip: Clip, private val viewModel: CombineViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.commitState(viewModel.history.current.updateClip(clip.id) {
            when (kind) {
                0 -> it.copy(fadeIn = !it.fadeIn)
                1 -> it.copy(fadeOut = !it.fadeOut)
                2 -> it.copy(motionEnabled = !it.motionEnabled)
                else -> it.copy(fillEnabled = !it.fillEnabled)
            }
        })
    }
}
