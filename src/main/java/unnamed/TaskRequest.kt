package unnamed

import java.io.File

/** A job to queue: its title and subtitle in the jobs list, and the work, which reports
 *  progress and returns the files it wrote with a summary line. */
class TaskRequest(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val work: suspend (ProgressReporter) -> Pair<List<File>, @JvmWildcard String>,
)
