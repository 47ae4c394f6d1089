package unnamed

/** Mutes or unmutes the sound of a Clip. */
class ToggleUpdate(private val muted: Boolean) : (Clip) -> Clip {
    override fun invoke(clip: Clip): Clip = clip.copy(muted = muted)
}
