package unnamed

/** How a container adds to the packet bytes of a part: a fixed header and an overhead per packet. */
data class SizeModel(@JvmField val headerBytes: Long, @JvmField val perPacketBytes: Int)

/** The size model of each output format the split tool writes. */
object SizeModels {
    // MP4/MOV index every sample (size, offset, time: about 16 bytes); Matroska frames each block
    // (about 12 bytes); MPEG-TS wraps the data in 188-byte packets with PES headers.
    private val mp4 = SizeModel(4096L, 16)
    private val matroska = SizeModel(2048L, 12)
    private val transportStream = SizeModel(1024L, 40)

    @JvmStatic
    fun forFormat(format: String): SizeModel = when (format.lowercase()) {
        "mkv", "webm", "matroska" -> matroska
        "ts", "m2ts", "mpegts" -> transportStream
        else -> mp4
    }
}
