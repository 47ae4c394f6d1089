package unnamed

/** Colour preset of a clip; the filter menu labels these by ordinal (None, Warm, Cool, Mono, Sepia, Vivid, Film, Fade). */
enum class FilterPreset {
    None, Warm, Cool, Mono, Sepia, Vivid, Film, Fade;

    companion object {
        @JvmField val ENTRIES: List<FilterPreset> = entries
    }
}
