package unnamed

/** The cuts of the Trim tool: the video's duration and the cut points (microseconds) split it
 *  into segments, numbered from 0; [removed] are the segments left out of the result and
 *  [selected] the segments picked on screen. */
data class TrimModel(
    @JvmField val durationUs: Long,
    @JvmField val cuts: List<Long>,
    @JvmField val removed: Set<Int>,
    @JvmField val selected: List<Int>,
) {
    /** The segments' bounds: the clip's start, the cuts inside it in order, its end. */
    fun bounds(): List<Long> = listOf(0L) + cuts.filter { it in 1 until durationUs }.sorted() + durationUs

    /** The kept segments as (start, end) in microseconds, in order. */
    fun segments(): ArrayList<Pair<Long, Long>> {
        val bounds = bounds()
        val result = ArrayList<Pair<Long, Long>>()
        for (i in 0 until bounds.size - 1) {
            if (i !in removed && bounds[i + 1] > bounds[i]) result.add(bounds[i] to bounds[i + 1])
        }
        return result
    }

    /** Length of the result in milliseconds. */
    fun duration(): Long = segments().sumOf { it.second - it.first } / 1000L
}
