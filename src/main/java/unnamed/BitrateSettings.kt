package unnamed

/**
 * State of the Compress screen: the clip, the output height (null: the source's), how the
 * bitrate is set ([mode] with [quality], the target size text in MB or the bitrate text in
 * Mbps), HEVC instead of H.264, the audio bitrate, and the size estimate with its likely range,
 * whether a sample encode is running, and the line shown under it.
 */
data class BitrateSettings(
    @JvmField val clip: ClipSegment? = null,
    @JvmField val targetHeight: Int? = null,
    @JvmField val mode: SizingMode = SizingMode.Quality,
    @JvmField val quality: Float = 0.5f,
    @JvmField val sizeText: String = "",
    @JvmField val bitrateText: String = "",
    @JvmField val hevc: Boolean = false,
    @JvmField val audioKbps: Int = 128,
    @JvmField val estimatedBytes: Long? = null,
    @JvmField val rangeLow: Long? = null,
    @JvmField val rangeHigh: Long? = null,
    @JvmField val sampling: Boolean = false,
    @JvmField val statusMessage: String? = null,
) {
    /** The form the Java callers build a fresh state with: bit 0 of [mask] leaves the clip
     *  out, bit 1 the height, bit 4 the size text. */
    constructor(clip: ClipSegment?, targetHeight: Int?, sizeText: String?, mask: Int) : this(
        clip = if (mask and 1 != 0) null else clip,
        targetHeight = if (mask and 2 != 0) null else targetHeight,
        sizeText = if (mask and 16 != 0) "" else sizeText ?: "",
    )

    companion object {
        /**
         * Copy in the form the Java callers use. Bit n of [mask] keeps field n of [source]; the
         * bits count the fields in declaration order, so the audio bitrate (bit 7, never changed
         * by a copy) has no argument, and [unused] (bit 12) stands for a field this state no
         * longer has.
         */
        @JvmStatic
        fun copy(
            source: BitrateSettings, targetHeight: Int?, mode: SizingMode?, quality: Float, sizeText: String?,
            bitrateText: String?, hevc: Boolean, estimatedBytes: Long?, rangeLow: Long?, rangeHigh: Long?,
            sampling: Boolean, unused: Any?, statusMessage: String?, mask: Int,
        ): BitrateSettings = BitrateSettings(
            source.clip,
            if (mask and 2 != 0) source.targetHeight else targetHeight,
            if (mask and 4 != 0) source.mode else mode!!,
            if (mask and 8 != 0) source.quality else quality,
            if (mask and 16 != 0) source.sizeText else sizeText!!,
            if (mask and 32 != 0) source.bitrateText else bitrateText!!,
            if (mask and 64 != 0) source.hevc else hevc,
            source.audioKbps,
            if (mask and 256 != 0) source.estimatedBytes else estimatedBytes,
            if (mask and 512 != 0) source.rangeLow else rangeLow,
            if (mask and 1024 != 0) source.rangeHigh else rangeHigh,
            if (mask and 2048 != 0) source.sampling else sampling,
            if (mask and 8192 != 0) source.statusMessage else statusMessage,
        )
    }
}
