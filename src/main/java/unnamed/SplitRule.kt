package unnamed

/** How the Split tool cuts a video: parts no bigger than a size, parts of a set length, a number
 *  of parts equal in time, or a number of parts equal in size. Times in microseconds. */
sealed interface SplitRule

data class SplitBySize(@JvmField val maxBytes: Long) : SplitRule

data class SplitByDuration(@JvmField val partUs: Long) : SplitRule

data class SplitByCount(@JvmField val count: Int) : SplitRule

data class SplitByEqualBytes(@JvmField val count: Int) : SplitRule
