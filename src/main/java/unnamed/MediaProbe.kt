package unnamed

/** What the split tool reads from a file before planning: ffprobe's info, every packet, and the video stream's index. */
data class MediaProbe(
    @JvmField val info: MediaInfo,
    @JvmField val packets: List<Packet>,
    @JvmField val videoStreamIndex: Int,
)
