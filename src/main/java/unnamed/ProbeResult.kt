package unnamed

/** The outcome of one ffmpeg or ffprobe run: exit code and everything it printed. */
data class ProbeResult(
    @JvmField val exitCode: Int,
    @JvmField val stdout: String,
    @JvmField val stderr: String,
) {
    fun isSuccess(): Boolean = exitCode == 0
}
