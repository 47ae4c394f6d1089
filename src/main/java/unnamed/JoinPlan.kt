package unnamed

/** How the picked clips are merged: [lossless] when they all share codecs and frame size, so
 *  ffmpeg can join them without re-encoding; otherwise [reasons] say what differs and
 *  [mismatched] holds the positions of the clips that differ from clip 1. */
data class JoinPlan(@JvmField val lossless: Boolean, @JvmField val reasons: List<String>,
    @JvmField val mismatched: Set<Int> = emptySet())
