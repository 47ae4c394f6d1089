package unnamed

/** Failed, with the reason shown on the job card and in the notification. */
data class FailedState(@JvmField val message: String) : JobState
