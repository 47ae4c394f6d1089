package unnamed

/** One block of ffmpeg's `-progress` output: output time (out_time_us, or out_time_ms when that
 *  is missing), bytes written so far, speed relative to real time, and whether it was the last. */
data class Progress(
    @JvmField val current: Long,
    @JvmField val size: Long,
    @JvmField val speed: Double,
    @JvmField val finished: Boolean,
)
