package unnamed

/** A running job's progress: overall fraction (null while unknown), what it is doing, the
 *  processing speed (0 when unknown), time left, the part being written and the part count. */
data class JobProgress(
    @JvmField val fraction: Float? = null,
    @JvmField val label: String = "",
    @JvmField val speed: Double = 0.0,
    @JvmField val remainingMs: Long? = null,
    @JvmField val partIndex: Int? = null,
    @JvmField val partCount: Int? = null,
    @JvmField val bytes: Long = 0L,
)
