package unnamed

/** How an export is cut: the number of parts and the length of each but the last, in microseconds. */
data class SplitPlan(@JvmField val parts: Int, @JvmField val segmentLength: Long)
