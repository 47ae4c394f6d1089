/*
 * Splits a source video into part files inside tempFile and returns them with a short summary.
 * When maxPartSize is set, it first re-encodes the source into a cache file and probes that file's
 * keyframes, and the split then uses that probe result instead of splitResult. Progress is routed
 * to the reporter in two weighted stages. The cache file is deleted whether the split succeeds or
 * throws. Finished parts go to the media scanner, and the summary gives the part count and, for
 * size-based rules, the largest part against the limit.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Optionally re-encodes the source video into a cache file first, then splits it into parts
 * inside [tempFile] and returns the part files together with a short summary.
 */
class SplitVideoWorker(
    private val tempFile: File,
    private val splitResult: MediaProbe,
    private val maxPartSize: Int?,
    private val step: SplitViewModel,
    private val progress: ClipSegment,
    private val outputDir: SplitRule,
    private val name: String,
    private val options: SplitViewState,
) : suspend (ProgressReporter) -> Pair<List<File>, String> {

    override suspend fun invoke(reporter: ProgressReporter): Pair<List<File>, String> {
        val context: Context = step.context
        tempFile.mkdirs()
        var info = splitResult
        var preSplitFile: File? = null
        if (maxPartSize != null) {
            // Transcoding counts three times as much as splitting in overall progress. These
            // stages are only set when a re-encode happens.
            reporter.stages = StageWeights(listOf(3.0, 1.0))
            reporter.setStage(0)
            val cacheDir = context.cacheDir
            val file = File(cacheDir, "pre-split-${System.nanoTime()}.mp4")
            preSplitFile = file
            try {
                // Transcode progress arrives as a fraction and is scaled to a microsecond
                // position: 0.5 of a 10,000,000 µs source reports 5,000,000.
                VideoTranscoder(context).transcode(
                    progress.uri,
                    file.absolutePath,
                    EncodeOptions(maxPartSize),
                ) { fraction -> reporter.report((fraction * splitResult.info.durationUs).toLong(), splitResult.info) }
                reporter.setStatus(
                    if (LocaleFormatter.isPersianLocale())
                        LocaleFormatter.localizeText("\u062e\u0648\u0627\u0646\u062f\u0646 \u0641\u0627\u06cc\u0644 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc\u200c\u0634\u062f\u0647")
                    else "Indexing re-encoded file"
                )
                // Cut points have to come from the re-encoded file's own keyframes, because the
                // original probe no longer matches its contents.
                info = step.mediaTool.probeKeyframes(file.absolutePath)
            } catch (e: Throwable) {
                // The partial cache file is removed before the error is rethrown, so failures
                // leave nothing behind in the cache.
                file.delete()
                throw e
            }
            reporter.stages = StageWeights(listOf(3.0, 1.0))
            reporter.setStage(1)
        }

        // Without a re-encode, info is still the original splitResult.
        val parts: List<SplitOutput> = try {
            step.mediaTool.splitMediaFile(
                info,
                outputDir,
                tempFile,
                name,
                SplitViewModel.namePattern(options),
            ) { position: Long -> reporter.report(position, info.info) }
        } catch (e: Throwable) {
            preSplitFile?.delete()
            throw e
        }
        // The cache file is only needed as split input, so it is deleted once the parts exist.
        // With no re-encode, the safe call does nothing.
        preSplitFile?.delete()

        MediaScannerConnection.scanFile(
            context,
            parts.map { it.file.absolutePath }.toTypedArray(),
            null,
            null,
        )
        // Only a SplitBySize rule has a byte limit. Other rules leave this null, and the summary
        // then omits the largest-part clause.
        val limit: Long? = (outputDir as? SplitBySize)?.maxBytes
        val files = parts.map { it.file }

        val count = parts.size
        // One part gives "1 part in ", three give "3 parts in ".
        val englishParts = "$count part${if (count == 1) "" else "s"} in "
        val persianParts = "$count \u0642\u0637\u0639\u0647 \u062f\u0631 "
        val builder = StringBuilder((if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText(persianParts) else englishParts) + "Movies/Cutline")
        if (limit != null) {
            val largestLabel = if (LocaleFormatter.isPersianLocale())
                LocaleFormatter.localizeText(" \u00b7 \u0628\u0632\u0631\u06af\u200c\u062a\u0631\u06cc\u0646 ")
            else " \u00b7 largest "
            // maxOf needs at least one part and throws NoSuchElementException on an empty list.
            val largest = parts.maxOf { it.size }
            builder.append(largestLabel + TimeFormatter.formatSize(largest) + " \u2264 " + TimeFormatter.formatSize(limit))
        }
        return Pair(files, builder.toString())
    }
}
