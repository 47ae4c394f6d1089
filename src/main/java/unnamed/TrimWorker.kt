package unnamed

import android.app.Application
import android.media.MediaScannerConnection
import java.io.File

/** The trim job: writes the kept segments (microseconds) of [clip] into [file], frame-exact by
 *  re-encoding them, or fast by copying the streams, which cuts at keyframes. */
class TrimWorker(
    private val file: File,
    private val exact: Boolean,
    private val controller: TrimViewModel,
    private val clip: ClipSegment,
    private val rows: ArrayList<Pair<Long, Long>>,
    private val model: TrimModel,
) : suspend (ProgressReporter) -> Pair<List<File>, String> {

    /** Progress is shown in bytes of the source, the best guess at the size of the result. */
    fun totalBytes(): Long = clip.size

    override suspend fun invoke(reporter: ProgressReporter): Pair<List<File>, String> {
        val app = controller.getApplication<Application>()
        file.parentFile?.mkdirs()
        if (exact) {
            VideoTranscoder(app).encodeSegments(
                clip.uri,
                rows.map { (start, end) -> start / 1000L to end / 1000L },
                file.absolutePath,
                EncodeOptions(),
                ProgressMapper(reporter, this, 0),
            )
        } else {
            SegmentTrimmer(FfmpegBinaries(app.applicationInfo.nativeLibraryDir), app.cacheDir)
                .trimSegments(clip.path, rows, file, ProgressMapper(reporter, this, 1))
        }
        MediaScannerConnection.scanFile(app, arrayOf(file.absolutePath), null, null)
        val text = TimeFormatter.formatDuration(model.duration() / 1000L, false) + " \u00b7 " +
            TimeFormatter.formatSize(file.length())
        return listOf(file) to text
    }
}
