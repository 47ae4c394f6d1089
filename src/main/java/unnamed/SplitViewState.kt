package unnamed

/**
 * State of the Split screen: the clip, its packets and keyframes as ffprobe read them, the parts
 * planned from the settings, and the settings: how to cut ([mode]), the size limit in [sizeText]
 * times [sizeUnit] (1: MB, else GB), the time span, the number of parts, equal in time or, with
 * [bySize], in size, and an optional re-encode to [targetHeight] first. [hint] says what is wrong
 * with the input, [reencodeHint] why cutting alone can't meet the limit, [error] why the clip
 * couldn't be read.
 */
data class SplitViewState(
    @JvmField val clip: ClipSegment? = null,
    @JvmField val segments: MediaProbe? = null,
    @JvmField val parts: CutPlan? = null,
    @JvmField val hint: String? = null,
    @JvmField val mode: CutMode = CutMode.MaxSize,
    @JvmField val reencodeHint: String? = null,
    @JvmField val sizeUnit: Long = 1L,
    @JvmField val sizeText: String = "",
    @JvmField val countText: String = "2",
    @JvmField val bySize: Boolean = false,
    @JvmField val intervalText: String = "",
    @JvmField val codec: String? = null,
    @JvmField val error: String? = null,
    @JvmField val targetHeight: Int? = null,
) {
    /** True while the clip's packets are being read. */
    @JvmField
    val indexing: Boolean = clip != null && segments == null && error == null

    companion object {
        /**
         * Copy in the form the Java callers use: bit n of [mask] keeps field n of [source], the
         * bits counting the fields in declaration order; the clip and the packets (bits 0 and 1)
         * have no argument.
         */
        @JvmStatic
        fun copy(
            source: SplitViewState, parts: CutPlan?, hint: String?, mode: CutMode?, reencodeHint: String?,
            sizeUnit: Long, sizeText: String?, countText: String?, bySize: Boolean, intervalText: String?,
            codec: String?, error: String?, targetHeight: Int?, mask: Int,
        ): SplitViewState = SplitViewState(
            source.clip,
            source.segments,
            if (mask and 4 != 0) source.parts else parts,
            if (mask and 8 != 0) source.hint else hint,
            if (mask and 16 != 0) source.mode else mode!!,
            if (mask and 32 != 0) source.reencodeHint else reencodeHint,
            if (mask and 64 != 0) source.sizeUnit else sizeUnit,
            if (mask and 128 != 0) source.sizeText else sizeText!!,
            if (mask and 256 != 0) source.countText else countText!!,
            if (mask and 512 != 0) source.bySize else bySize,
            if (mask and 1024 != 0) source.intervalText else intervalText!!,
            if (mask and 2048 != 0) source.codec else codec,
            if (mask and 4096 != 0) source.error else error,
            if (mask and 8192 != 0) source.targetHeight else targetHeight,
        )
    }
}
