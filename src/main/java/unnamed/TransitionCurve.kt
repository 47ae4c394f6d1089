package unnamed

/**
 * A curve over the timeline time of one clip that starts at startUs and lasts durationUs. Kind 0
 * is the clip's opacity: it rises from 0 to 1 over the in transition and falls back to 0 over the
 * out transition. Kind 1 is the position inside a transition: -1..0 through the in transition,
 * 0..1 through the out transition and 0 in between. Both transitions last the clip's
 * transitionDuration (seconds), at most half the clip each.
 */
class TransitionCurve(
    private val clip: Clip, private val startUs: Long, private val durationUs: Long, private val kind: Int
) : (Long) -> Float {
    override fun invoke(timeUs: Long): Float {
        val local = (timeUs - startUs).coerceIn(0L, durationUs).toFloat()
        val window = minOf(clip.transitionDuration * 1_000_000f, durationUs / 2f)
        val hasIn = clip.transitionIn != ClipTransition.None && window > 0f
        val hasOut = clip.transitionOut != ClipTransition.None && window > 0f
        val intoIn = if (hasIn && local < window) local / window else -1f
        val intoOut = if (hasOut && local > durationUs - window) (local - (durationUs - window)) / window else -1f
        return when (kind) {
            0 -> minOf(if (intoIn >= 0f) intoIn else 1f, if (intoOut >= 0f) 1f - intoOut else 1f)
            else -> if (intoIn >= 0f) intoIn - 1f else if (intoOut >= 0f) intoOut else 0f
        }
    }
}
