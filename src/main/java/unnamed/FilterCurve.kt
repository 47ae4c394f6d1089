package unnamed

/**
 * Finds the effect span of one family that covers a timeline time (the later span wins where two
 * overlap): kind 0 the colour looks (black & white, invert, warm, cool, flash), kind 1 the zoom
 * pulse, kind 2 the drawn layers (vignette, film grain, bloom).
 */
class FilterCurve(private val kind: Int, private val spans: List<EffectSpan>) : (Long) -> EffectSpan? {
    private val family = spans.filter { familyOf(it.type) == kind }

    override fun invoke(timeUs: Long): EffectSpan? = family.lastOrNull { timeUs >= it.start && timeUs < it.end }

    private fun familyOf(type: VideoEffect): Int = when (type) {
        VideoEffect.BlackWhite, VideoEffect.Invert, VideoEffect.WarmTint, VideoEffect.CoolTint, VideoEffect.Flash -> 0
        VideoEffect.ZoomPulse -> 1
        VideoEffect.Vignette, VideoEffect.FilmGrain, VideoEffect.Bloom -> 2
    }
}
