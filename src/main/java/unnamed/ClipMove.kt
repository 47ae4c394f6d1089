package unnamed

/** Places a dragged audio clip at a new start on the timeline (a preview step of the drag). */
class ClipMove(private val clip: AudioClip, private val start: Long) : (CombineModel, AudioClip) -> CombineModel {
    override fun invoke(model: CombineModel, current: AudioClip): CombineModel =
        model.updateAudio(clip.id) { it.copy(start = start) }
}
