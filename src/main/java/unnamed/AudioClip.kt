package unnamed

/** Music, sound or voice-over on its own track, placed at start and cut to trimStart..trimEnd of the file. */
data class AudioClip(
    @JvmField val id: Int,
    @JvmField val type: AudioType,
    @JvmField val uri: String,
    @JvmField val path: String,
    @JvmField val title: String,
    @JvmField val duration: Long,
    @JvmField val start: Long,
    @JvmField val trimStart: Long,
    @JvmField val trimEnd: Long,
    @JvmField val volume: Float = 1f,
    @JvmField val fadeIn: Boolean = false,
    @JvmField val fadeOut: Boolean = false,
    @JvmField val highpass: Int = 0,
    @JvmField val echo: Float = 0f,
    @JvmField val ducking: Boolean = false
) {
    /** Where the clip stops on the timeline. */
    val end: Long get() = start + (trimEnd - trimStart)
}
