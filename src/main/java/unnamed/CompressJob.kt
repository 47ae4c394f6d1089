package unnamed

import android.media.MediaScannerConnection
import java.io.File

/** The compress job: re-encodes [clip] into [file] at [bitRate] with the screen's height and
 *  codec, then records how far the sampled estimate was from the real size. */
class CompressJob(
    private val file: File,
    private val viewModel: CutlineViewModel,
    private val clip: ClipSegment,
    private val settings: BitrateSettings,
    private val bitRate: Int,
    private val estimatedBytes: Long,
) : suspend (ProgressReporter) -> Pair<List<File>, String> {

    override suspend fun invoke(reporter: ProgressReporter): Pair<List<File>, String> {
        file.parentFile?.mkdirs()
        @Suppress("UNCHECKED_CAST")
        viewModel.encoder.transcode(clip.uri, file.absolutePath, EncodeOptions(settings.targetHeight, bitRate, settings.hevc),
            TextFieldActionLambda(reporter, clip, file, 6) as (Float) -> Unit)
        MediaScannerConnection.scanFile(viewModel.getApplication(), arrayOf(file.absolutePath), null, null)
        // Only an estimate measured on samples is calibrated; 0 means the bitrate formula was used.
        if (estimatedBytes > 0L && file.length() > 0L) {
            viewModel.app.calibration.record(EstimateKind.Compress, estimatedBytes, file.length())
        }
        val english = TimeFormatter.formatSize(clip.size) + " \u2192 " + TimeFormatter.formatSize(file.length())
        val persian = TimeFormatter.formatSize(clip.size) + " \u2190 " + TimeFormatter.formatSize(file.length())
        return listOf(file) to (if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText(persian) else english)
    }
}
