package unnamed

/** What ffprobe tells about one file: its path, duration in microseconds and its streams. */
data class MediaInfo(
    @JvmField val path: String,
    @JvmField val durationUs: Long,
    @JvmField val streams: List<StreamInfo>,
) {
    /** The first video stream, or null for an audio-only file. */
    fun videoStream(): StreamInfo? = streams.firstOrNull { it.type == StreamType.VIDEO }
}
