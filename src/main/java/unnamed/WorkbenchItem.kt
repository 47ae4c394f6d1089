package unnamed

/** A cut kept on the workbench: startMs..endMs of the video at uri, under a title. */
data class WorkbenchItem(
    @JvmField val uri: String,
    @JvmField val title: String,
    @JvmField val sourceDurationMs: Long,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val width: Int,
    @JvmField val height: Int
)
