package unnamed

import android.media.MediaScannerConnection
import java.io.File
import java.util.Objects

internal class ScanClipsCoroutine(
    val file: File,
    val config: MediaConfig,
    val context: Dispatcher,
    val clips: List<ClipSegment>,
    val durationMs: Long,
    val mergeState: LabeledValue,
    val progressState: ExportState,
) {

    suspend fun run(scope: ProgressScope): LabeledValue {
        val ctx = context.appContext
        file.parentFile?.mkdirs()

        // Exactly one merge path runs, chosen by useSegmentTrimmer. Each reports progress against
        // the same durationMs.
        if (config.useSegmentTrimmer) {
            val trimmer = SegmentTrimmer(context.processor, Objects.requireNonNull(ctx.cacheDir), 0)
            trimmer.merge(
                clips.map { it.path },
                file,
                durationMs,
                ProgressReporter(scope, durationMs, 1),
            )
        } else {
            val n1 = TimeRange(ctx, '\u0000')
            MediaSourceBuilder(
                clips.map { MediaInfo(it.uri, 0L, null) },
                n1,
                file.absolutePath,
                PhotoOptions(),
                ProgressReporter(scope, durationMs, 2),
                LabeledValue(mergeState, progressState),
                null,
                1,
            ).let { SharedHelpers.runInScope(it) }
        }

        // This runs after the merge so the media index picks up the finished file. No callback is
        // passed, so the scan is not awaited.
        MediaScannerConnection.scanFile(ctx, arrayOf(file.absolutePath), null, null)

        val files = listOf(file)
        // Both labels are built, but the localized one is used only when useLocalized() is true.
        val clipsLabel = Plurals.countLabel(clips.size, " clips · ")
        val clipsLabel2 = Plurals.countLabel(clips.size, " ویدیو · ")
        // Whole seconds are truncated, so 90500 ms is formatted as 90 seconds.
        val text = (if (Localization.useLocalized()) Localization.localize(clipsLabel2) else clipsLabel) +
            "${TypedHolder.formatDuration(durationMs / 1000L, false)} · ${TypedHolder.formatSize(file.length())}"
        return LabeledValue(files, text)
    }
}
