package unnamed

/** Waiting behind other jobs; jobs run one at a time. */
data object Queued : JobState
