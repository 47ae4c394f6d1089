package unnamed

/**
 * Export settings of the editor: container, quality, loudness target in LUFS (null: leave as
 * is), how to split (with the size in MB, length in seconds or number of parts the mode uses)
 * and the output height (null: the canvas size).
 */
data class OutputSettings(
    @JvmField val format: OutputFormat = OutputFormat.MP4,
    @JvmField val quality: QualityPreset = QualityPreset.Balanced,
    @JvmField val loudness: Int? = null,
    @JvmField val split: SplitMode = SplitMode.Off,
    @JvmField val sizeMb: Int = 100,
    @JvmField val seconds: Int = 60,
    @JvmField val parts: Int = 2,
    @JvmField val resolution: Int? = null
) {
    companion object {
        /** Copy in the form the Java callers use; a set bit n of mask keeps field n from source. */
        @JvmStatic
        fun `copy$default`(
            source: OutputSettings, format: OutputFormat?, quality: QualityPreset?, loudness: Int?, split: SplitMode?,
            sizeMb: Int, seconds: Int, parts: Int, resolution: Int?, mask: Int
        ): OutputSettings = OutputSettings(
            if (mask and 1 != 0) source.format else format!!,
            if (mask and 2 != 0) source.quality else quality!!,
            if (mask and 4 != 0) source.loudness else loudness,
            if (mask and 8 != 0) source.split else split!!,
            if (mask and 16 != 0) source.sizeMb else sizeMb,
            if (mask and 32 != 0) source.seconds else seconds,
            if (mask and 64 != 0) source.parts else parts,
            if (mask and 128 != 0) source.resolution else resolution
        )
    }
}
