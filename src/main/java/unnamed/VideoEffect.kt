package unnamed

/** Look applied to the picture over a span of the timeline; filterName labels these by ordinal. */
enum class VideoEffect {
    BlackWhite, Invert, WarmTint, CoolTint, Flash, ZoomPulse, Vignette, FilmGrain, Bloom;

    companion object {
        @JvmField val ENTRIES: List<VideoEffect> = entries
    }
}
