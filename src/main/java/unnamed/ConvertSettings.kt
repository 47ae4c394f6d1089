package unnamed

/** State of the Convert screen: the clip, what ffprobe found in it, the chosen output format,
 *  the track plan for that format, whether the probe is still running, and its error. */
data class ConvertSettings(
    @JvmField val clip: ClipSegment? = null,
    @JvmField val info: MediaInfo? = null,
    @JvmField val output: OutputFormat = OutputFormat.MP4,
    @JvmField val plan: TrackPlan? = null,
    @JvmField val probing: Boolean = false,
    @JvmField val error: String? = null,
)
