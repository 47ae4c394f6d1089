package unnamed

/**
 * The packets of a file in time order with their running byte total: cumulativeBytes[i] is the
 * size of the first i packets, so it has one more entry than timesUs.
 */
class ByteIndex(packets: List<Packet>) {
    @JvmField val timesUs: LongArray = LongArray(packets.size) { packets[it].ptsUs }
    @JvmField val cumulativeBytes: LongArray = LongArray(packets.size + 1)

    init {
        for (i in packets.indices) {
            cumulativeBytes[i + 1] = cumulativeBytes[i] + packets[i].sizeBytes
        }
    }

    /** The number of packets before timeUs: the index of the first packet at or after it. */
    fun indexAt(timeUs: Long): Int {
        var low = 0
        var high = timesUs.size
        while (low < high) {
            val middle = (low + high) ushr 1
            if (timesUs[middle] < timeUs) low = middle + 1 else high = middle
        }
        return low
    }
}
