package unnamed

/** What a Media3 re-encode writes: the output height (null keeps the source's), the video
 *  bitrate in bits per second (0 lets the encoder choose) and HEVC instead of H.264. */
data class EncodeOptions(
    @JvmField val height: Int? = null,
    @JvmField val bitrate: Int = 0,
    @JvmField val hevc: Boolean = false,
)
