package unnamed

/** What an editor export is expected to take: video bits per second and the whole file in bytes. */
data class BitrateEstimate(@JvmField val videoBitrate: Long, @JvmField val totalBytes: Long)

/**
 * The export panel's estimate for the editor: bits per pixel at 30 fps by quality (the small and
 * best figures ExportJob gives the encoder; balanced, which the encoder picks itself, taken
 * between them), plus 128 kbit/s of audio over the project's length.
 */
object BitrateEstimator {
    @JvmStatic
    fun estimate(width: Int, height: Int, durationUs: Long, settings: OutputSettings): BitrateEstimate {
        val bitsPerPixel = when (settings.quality) {
            QualityPreset.Small -> 0.05
            QualityPreset.Balanced -> 0.1
            QualityPreset.Best -> 0.2
        }
        val videoBitrate = (width.toLong() * height * 30 * bitsPerPixel).toLong()
        val totalBytes = (videoBitrate + 128_000L) * durationUs / 8_000_000L
        return BitrateEstimate(videoBitrate, totalBytes)
    }
}
