package unnamed

/** Sets the playback speed of a Clip (the callers pass kind 3). */
class FloatUpdate(private val speed: Float, private val kind: Int) : (Clip) -> Clip {
    override fun invoke(clip: Clip): Clip = clip.copy(speed = speed)
}
