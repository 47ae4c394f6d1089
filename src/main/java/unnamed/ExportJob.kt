package unnamed

import android.app.Application
import android.graphics.Matrix
import android.media.MediaScannerConnection
import androidx.media3.effect.MatrixTransformation
import java.io.File

/**
 * The editor's export, queued by CombineViewModel.enqueueExport: renders the audio treatments,
 * then the timeline with Media3 Transformer into one MP4, and, when the settings ask for another
 * container or for parts, turns that MP4 into the final files with ffmpeg. Temporary files are
 * removed whatever the outcome.
 */
class ExportJob(
    private val outputDir: File,
    private val vm: CombineViewModel,
    private val transcode: Boolean,
    private val frame: Pair<Int, Int>,
    private val settings: OutputSettings,
    private val plan: SplitPlan,
    private val canvas: CanvasSpec,
    private val texts: List<TextOverlay>,
    private val outputWidth: Int,
    private val outputHeight: Int,
    private val effects: List<ButtonSettings>,
    private val keyframes: List<Keyframe>,
    private val filterStages: List<Any>,
    private val overlayInputs: List<OverlayInput>,
    private val clipInputs: List<ClipInput>,
    private val total: Long,
    private val target: File?,
    private val baseName: String,
    private val segmentLength: Long,
    private val model: CombineModel,
    private val tempFiles: ArrayList<File>,
    private val audio: List<AudioClip>,
    private val overlayFlags: List<Boolean>
) : suspend (ProgressReporter) -> Pair<List<File>, String> {

    override suspend fun invoke(reporter: ProgressReporter): Pair<List<File>, String> {
        val app = vm.getApplication<Application>()
        val extension = settings.format.extension
        try {
            reporter.setStatus(label("Preparing audio", "\u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0635\u062f\u0627"))
            val audioInputs = CombineViewModel.prepareAudioInputs(audio, total, model, vm, tempFiles)
            outputDir.mkdirs()
            val finalFile = target ?: File(outputDir, "$baseName.$extension")
            val rendered = if (transcode) File(vm.getBakedDir(), "$baseName-render.mp4").also { tempFiles.add(it) } else finalFile
            // Texts, callouts and zoom keyframes are drawn over the whole composition, after the
            // effect-span stages.
            val layers = ArrayList<Any?>(filterStages)
            if (texts.isNotEmpty() || effects.isNotEmpty()) layers.add(TimelineLayers(texts, effects))
            if (keyframes.isNotEmpty()) layers.add(ZoomMatrixProvider(keyframes, null, 0))
            val zooms = effects.filter { it.mode == CalloutStyle.Zoom }
            if (zooms.isNotEmpty()) {
                layers.add(MatrixTransformation { timeUs ->
                    val matrix = Matrix()
                    zooms.firstNotNullOfOrNull { ZoomTransform.forCallout(it, timeUs) }?.let {
                        matrix.setScale(it.scale, it.scale)
                        matrix.postTranslate(it.translateX, it.translateY)
                    }
                    matrix
                })
            }
            val crop = if (canvas.fill) CropMode.Crop else CropMode.Fit
            val pipeline = ExportPipeline(
                Pair(frame, crop), clipInputs, CombineViewModel.toResizeMode(canvas), audioInputs, overlayInputs,
                Exporter(app), rendered.absolutePath, EncodeOptions(outputHeight, bitrateFor(settings.quality)), ProgressForwarder(reporter, total, 2),
                Pair(outputWidth, outputHeight), layers, null, 1
            )
            @Suppress("UNCHECKED_CAST")
            (pipeline as suspend (Any?) -> Any?).invoke(null)
            val files = if (!transcode) {
                listOf(rendered)
            } else {
                reporter.setStatus(label("Writing files", "\u0646\u0648\u0634\u062a\u0646 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627"))
                finish(rendered, finalFile, extension, reporter)
            }
            MediaScannerConnection.scanFile(app, files.map { it.absolutePath }.toTypedArray(), null, null)
            val where = if (files.size == 1) files[0].name else "${files.size} \u00d7 .$extension"
            return Pair(files, label("Saved to Movies/Cutline \u00b7 $where", "\u062f\u0631 Movies/Cutline \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f \u00b7 $where"))
        } finally {
            for (file in tempFiles) file.delete()
            tempFiles.clear()
        }
    }

    /**
     * Copies the streams into the chosen container, cut into parts of segmentLength when there is
     * more than one part. Containers that cannot hold H.264 and AAC are encoded with ffmpeg's
     * defaults for them; sound-only formats drop the picture.
     */
    private suspend fun finish(rendered: File, finalFile: File, extension: String, reporter: ProgressReporter): List<File> {
        val codec = when {
            settings.format.audioOnly -> listOf("-vn")
            extension in COPYABLE -> listOf("-c", "copy")
            else -> emptyList()
        }
        if (plan.parts <= 1) {
            val ok = vm.runFfmpeg(listOf("-i", rendered.absolutePath) + codec + finalFile.absolutePath, finalFile)
            if (!ok) throw IllegalStateException(label("Export failed", "\u062e\u0631\u0648\u062c\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f"))
            return listOf(finalFile)
        }
        val pattern = File(outputDir, "$baseName-%02d.$extension")
        val seconds = String.format(java.util.Locale.ROOT, "%.3f", segmentLength / 1_000_000.0)
        val args = listOf("-i", rendered.absolutePath, "-map", "0") + codec +
            listOf("-f", "segment", "-segment_time", seconds, "-reset_timestamps", "1", pattern.absolutePath)
        // The segment muxer writes the parts one after another: the position tells which part is
        // being written and how far into it.
        val onPart = WriteProgressLambda(2, reporter, ProgressSource(ProgressSource.Timeline(total)))
        val ok = vm.runFfmpeg(args, File(outputDir, "$baseName-00.$extension")) { progress ->
            val index = (progress.current / segmentLength).toInt().coerceIn(0, plan.parts - 1)
            onPart.invoke(index, plan.parts, (progress.current - index * segmentLength).toFloat() / segmentLength)
        }
        if (!ok) throw IllegalStateException(label("Export failed", "\u062e\u0631\u0648\u062c\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f"))
        val parts = outputDir.listFiles { file -> file.name.startsWith("$baseName-") && file.name.endsWith(".$extension") }
            ?.sortedBy { it.name }.orEmpty()
        if (parts.isEmpty()) throw IllegalStateException(label("Export failed", "\u062e\u0631\u0648\u062c\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f"))
        return parts
    }

    /** Small files get about 0.05 bit per pixel at 30 fps and Best 0.2; Balanced leaves it to the encoder. */
    private fun bitrateFor(quality: QualityPreset): Int = when (quality) {
        QualityPreset.Small -> (outputWidth * outputHeight * 30 * 0.05).toInt()
        QualityPreset.Balanced -> 0
        QualityPreset.Best -> (outputWidth * outputHeight * 30 * 0.2).toInt()
    }

    private fun label(english: String, persian: String): String =
        if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText(persian) else english

    private companion object {
        val COPYABLE = setOf("mp4", "mkv", "mov", "ts", "3gp")
    }
}
