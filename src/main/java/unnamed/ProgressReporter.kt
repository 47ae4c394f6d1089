package unnamed

/** Handed to a job's work: turns what the work reports (a position against a total, the step of
 *  a multi-step job, a status line) into the [JobProgress] that the jobs list and the
 *  notification show. */
class ProgressReporter(private val onProgress: (JobProgress) -> Unit) {
    /** Weights of the job's steps; null for a one-step job. */
    var stages: StageWeights? = null
    /** Processing speed relative to real time, as ffmpeg reports it; 0 when unknown. */
    var speed: Double = 0.0
    private var stage = 0
    private var label = ""
    private var last = JobProgress()
    private val startedAt = System.currentTimeMillis()

    fun setStage(index: Int) {
        stage = index
    }

    /** Shows [text] as what the job is doing, keeping the progress reported so far. */
    fun setStatus(text: String) {
        label = text
        publish(last.copy(label = text))
    }

    @JvmOverloads
    fun reportProgress(
        current: Long,
        total: Long,
        label: String,
        partIndex: Int? = null,
        partCount: Int? = null,
        bytes: Long = 0L,
    ) {
        this.label = label
        val stepFraction = if (total > 0L) (current.toDouble() / total).coerceIn(0.0, 1.0) else null
        val overall = stepFraction?.let { stages?.overall(stage, it) ?: it }
        // Time left is the time spent so far scaled by the share still to do; it stays unknown
        // until 1 % is done, when the first guesses are too rough to show.
        val elapsed = System.currentTimeMillis() - startedAt
        val remaining = if (overall != null && overall >= 0.01) (elapsed * (1.0 - overall) / overall).toLong() else null
        publish(JobProgress(overall?.toFloat(), label, speed, remaining, partIndex, partCount, bytes))
    }

    /** A position in microseconds in the file that [info] describes. */
    fun report(position: Long, info: MediaInfo) {
        reportProgress(position, info.durationUs, label)
    }

    private fun publish(progress: JobProgress) {
        last = progress
        onProgress(progress)
    }

    companion object {
        /** [reportProgress] as Java callers pass it: a set bit n of mask leaves parameter n at its default. */
        @JvmStatic
        fun reportProgress(
            reporter: ProgressReporter, current: Long, total: Long, label: String, partIndex: Int?, partCount: Int?,
            bytes: Long, mask: Int
        ) = reporter.reportProgress(
            current, total, label, if (mask and 8 != 0) null else partIndex, if (mask and 16 != 0) null else partCount,
            if (mask and 32 != 0) 0L else bytes
        )
    }
}
