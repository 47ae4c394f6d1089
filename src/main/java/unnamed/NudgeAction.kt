package unnamed

/**
 * One drag step of a selected clip's edge handle on the timeline (kind 0 the start, 1 the end):
 * dx px is dx / scale of timeline time, times the clip's speed in source time. It only previews
 * (CombineViewModel.previewTrim); the handle's drag end commits it. The clip is looked up again
 * by id on every step, so the steps add up even while the handler is not rebuilt.
 */
class NudgeAction(
    private val viewModel: CombineViewModel,
    private val clip: Clip,
    private val scale: Float,
    private val kind: Int
) : (Float) -> Unit {
    override fun invoke(dx: Float) {
        val current = viewModel.state.value.model.clips.firstOrNull { it.id == clip.id } ?: return
        val delta = (dx / scale * current.speed).toLong()
        if (kind == 0) {
            viewModel.previewTrim(current.id, current.trimStart + delta, false)
        } else {
            viewModel.previewTrim(current.id, current.trimEnd + delta, true)
        }
    }
}
