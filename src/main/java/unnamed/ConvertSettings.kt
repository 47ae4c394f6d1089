package unnamed

/** State of the Convert screen: the clip, what ffprobe found in it, the chosen output format,
 *  the track plan for that format, and the probe's error. */
data class ConvertSettings(
    @JvmField val clip: ClipSegment? = null,
    @JvmField val info: MediaInfo? = null,
    @JvmField val output: OutputFormat = OutputFormat.MP4,
    @JvmField val plan: TrackPlan? = null,
    @JvmField val error: String? = null,
)
