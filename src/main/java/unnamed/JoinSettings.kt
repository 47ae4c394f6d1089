package unnamed

/** State of the Merge tool: the clips in merge order, what ffprobe found in each (by clip id),
 *  the join plan once every clip is probed, and how clips of another shape fill the frame. */
data class JoinSettings(
    @JvmField val clips: List<ClipSegment> = emptyList(),
    @JvmField val mediaInfo: Map<Long, MediaInfo> = emptyMap(),
    @JvmField val config: JoinPlan? = null,
    @JvmField val options: FrameFit = FrameFit.Bars,
) {
    companion object {
        /** Copy in the form the Java callers use; a set bit n of mask keeps field n from source. */
        @JvmStatic
        fun copy(
            source: JoinSettings, clips: List<ClipSegment>?, mediaInfo: Map<Long, MediaInfo>?, config: JoinPlan?,
            options: FrameFit?, mask: Int,
        ): JoinSettings = JoinSettings(
            if (mask and 1 != 0) source.clips else clips!!,
            if (mask and 2 != 0) source.mediaInfo else mediaInfo!!,
            if (mask and 4 != 0) source.config else config,
            if (mask and 8 != 0) source.options else options!!,
        )
    }
}
