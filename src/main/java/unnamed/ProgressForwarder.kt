package unnamed

/** Forwards a running step's progress to a job's [ProgressReporter], against [total]
 *  microseconds: kinds 1 and 3 take ffmpeg's [Progress] blocks of a stream copy, kind 2 takes
 *  the fraction of a Media3 export. */
class ProgressForwarder(
    private val reporter: ProgressReporter,
    private val total: Long,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val fraction = value as Float
                val label = if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc") else "Encoding"
                reporter.reportProgress((fraction * total).toLong(), total, label)
            }
            else -> {
                val progress = value as Progress
                reporter.speed = progress.speed
                val label = if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u06a9\u067e\u06cc") else "Copying"
                reporter.reportProgress(progress.current, total, label, null, null, progress.size)
            }
        }
    }
}
