package unnamed

/** Stopped by the user; the job's partial files are removed. */
data object CancelledState : JobState
