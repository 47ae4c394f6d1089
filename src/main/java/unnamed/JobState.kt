package unnamed

/** A job's state in the jobs list: [Queued], [RunningState], [DoneState], [FailedState] or
 *  [CancelledState]. */
interface JobState
