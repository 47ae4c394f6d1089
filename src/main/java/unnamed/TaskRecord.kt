package unnamed

/** One entry of the jobs list, as kept in jobs.json. */
data class TaskRecord(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val state: JobState,
    @JvmField val created: Long,
)
