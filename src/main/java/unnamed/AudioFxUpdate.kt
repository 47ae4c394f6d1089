package unnamed

/** Sets the ffmpeg treatments of an audio clip: high-pass cut-off in Hz (0: off), echo amount and ducking under voice-overs. */
class AudioFxUpdate(private val highpass: Int, private val echo: Float, private val ducking: Boolean) : (AudioClip) -> AudioClip {
    override fun invoke(clip: AudioClip): AudioClip = clip.copy(highpass = highpass, echo = echo, ducking = ducking)
}
