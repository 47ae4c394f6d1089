package unnamed

/**
 * Moves the start (isStart) or the end of clip's trim by deltaUs in the source, keeping the trim
 * inside the file and at least 0.2 s long.
 */
class LengthNudgeAction(
    private val isStart: Boolean,
    private val deltaUs: Long,
    private val viewModel: CombineViewModel,
    private val clip: Clip
) : () -> Unit {
    override fun invoke() {
        if (isStart) {
            val start = (clip.trimStart + deltaUs).coerceIn(0L, maxOf(clip.trimEnd - 200_000L, 0L))
            viewModel.trimClip(clip.id, start, clip.trimEnd, clip.speed)
        } else {
            val end = (clip.trimEnd + deltaUs).coerceIn(minOf(clip.trimStart + 200_000L, clip.sourceDuration), clip.sourceDuration)
            viewModel.trimClip(clip.id, clip.trimStart, end, clip.speed)
        }
    }
}
