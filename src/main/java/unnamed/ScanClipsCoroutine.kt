package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File
import java.util.Objects

internal class ScanClipsCoroutine(
    val file: File,
    val config: JoinPlan,
    val context: JoinViewModel,
    val clips: List<ClipSegment>,
    val durationMs: Long,
    val mergeState: Pair<Int, Int>,
    val progressState: FrameFit,
) : suspend (ProgressReporter) -> Pair<List<File>, String> {

    override suspend fun invoke(scope: ProgressReporter): Pair<List<File>, String> {
        val ctx = context.appContext
        file.parentFile?.mkdirs()

        // Exactly one merge path runs, chosen by lossless. Each reports progress against
        // the same durationMs.
        if (config.lossless) {
            val trimmer = SegmentTrimmer(context.processor, Objects.requireNonNull(ctx.cacheDir))
            trimmer.concatSegments(
                clips.map { it.path },
                file,
                durationMs,
                scope,
            )
        } else {
            val n1 = Exporter(ctx)
            buildMediaSources(
                ArrayList(clips.map { Triple<Uri, Long, Long?>(it.uri, 0L, null) }),
                n1,
                file.absolutePath,
                EncodeOptions(),
                ProgressForwarder(scope, durationMs, 2),
                Pair(mergeState, progressState),
            )
        }

        // This runs after the merge so the media index picks up the finished file. No callback is
        // passed, so the scan is not awaited.
        MediaScannerConnection.scanFile(ctx, arrayOf(file.absolutePath), null, null)

        val files = listOf(file)
        // Both labels are built, but the localized one is used only when isPersianLocale() is true.
        val clipsLabel = "${clips.size} clips · "
        val clipsLabel2 = "${clips.size} ویدیو · "
        // durationMs holds microseconds (the caller scales the clips' milliseconds by 1000).
        // Whole seconds are truncated, so 90,500,000 µs is formatted as 90 seconds.
        val text = (if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText(clipsLabel2) else clipsLabel) +
            "${TimeFormatter.formatDuration(durationMs / 1_000_000L, false)} · ${TimeFormatter.formatSize(file.length())}"
        return Pair(files, text)
    }
}
