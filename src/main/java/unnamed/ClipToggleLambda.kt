package unnamed

/**
 * Switches of the selected audio clip, each turning its setting on or off: kind 0 low-cut
 * (high-pass at 100 Hz), 1 reverb (echo 0.5), 2 ducking under voice-overs, 3 fade in, 4 fade out.
 */
class ClipToggleLambda(private val kind: Int, private val clip: AudioClip, private val viewModel: CombineViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setAudioEffects(if (clip.highpass > 0) 0 else 100, clip.echo, clip.ducking)
            1 -> viewModel.setAudioEffects(clip.highpass, if (clip.echo > 0f) 0f else 0.5f, clip.ducking)
            2 -> viewModel.setAudioEffects(clip.highpass, clip.echo, !clip.ducking)
            3 -> viewModel.setAudioFlags(!clip.fadeIn, clip.fadeOut)
            else -> viewModel.setAudioFlags(clip.fadeIn, !clip.fadeOut)
        }
    }
}
