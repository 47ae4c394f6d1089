/*
 * Cuts microsecond ranges out of a media file with an ffmpeg runner and joins the pieces without
 * re-encoding. trimSegments writes each range to a numbered part in its own temp folder, then
 * joins the parts through a concat list file. Progress is reported against the summed range
 * length, with a running offset shared with ProgressCallback. concatSegments joins given files or
 * paths in one step. On failure the output file is deleted and the error rethrown, and temp files
 * are removed either way.
 */
package unnamed

import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class SegmentTrimmer(
    private val runner: FfmpegBinaries,
    private val tempDir: File
) {
    suspend fun trimSegments(input: String, list: ArrayList<Pair<Long, Long>>, file: File, progress: ProgressMapper) {
        // coerceAtLeast(1) keeps the total passed to ProgressCallback at least 1, for example for
        // an empty list or zero-length ranges.
        val total = list.sumOf { it.second - it.first }.coerceAtLeast(1)
        val tmp = File(tempDir, "trim-${System.nanoTime()}").apply { mkdirs() }
        // Sum of finished range lengths; ProgressCallback holds this same reference, so each
        // part's progress starts at the offset reached so far.
        val size = Ref.LongRef()
        val parts = ArrayList<File>(list.size)
        try {
            list.forEachIndexed { index, segment ->
                val start = segment.first
                val end = segment.second
                val part = File(tmp, "p$index.${file.extension}")
                // Times are microseconds written as seconds; the ? in each -map lets an input
                // without video or audio pass instead of failing.
                val args = listOf(
                    "-ss", start.micros(),
                    "-i", input,
                    "-t", (end - start).micros(),
                    "-map", "0:v?",
                    "-map", "0:a?",
                    "-c", "copy",
                    "-avoid_negative_ts", "make_zero",
                    part.absolutePath
                )
                val result = runner.execute(args, ProgressCallback(progress, size, total))
                if (!result.isSuccess()) error(failureMessage(result.stderr, "ffmpeg failed"))
                // Raised only after a part succeeds, e.g. ranges of 2s and 3s give offsets 0, then
                // 2s.
                size.element += end - start
                parts.add(part)
            }
            val listFile = File(tmp, "list.txt")
            listFile.writeText(parts.joinToString(separator = "\n") { it.asConcatLine() })
            // -safe 0 lets the concat demuxer accept the absolute paths written into the list.
            val args = listOf(
                "-f", "concat",
                "-safe", "0",
                "-i", listFile.absolutePath,
                "-c", "copy"
            ) + faststartArgs(file) + file.absolutePath
            val result = runner.execute(args, null)
            if (!result.isSuccess()) error(failureMessage(result.stderr, "concat failed"))
        } catch (e: Throwable) {
            // Removes the partly written output before the error propagates; the finally block
            // still clears tmp.
            file.delete()
            throw e
        } finally {
            tmp.deleteRecursively()
        }
    }

    /**
     * Items may be Files or any value whose toString is a path, and the progress total comes from
     * the caller, not from the list.
     */
    suspend fun concatSegments(list: List<Any>, output: File, total: Long, progress: ProgressReporter) {
        val name = "concat-${System.nanoTime()}.txt"
        val listFile = File(tempDir, name)
        try {
            listFile.writeText(list.joinToString(separator = "\n") { it.asConcatLine() })
            val args = listOf(
                "-f", "concat",
                "-safe", "0",
                "-i", listFile.absolutePath,
                "-map", "0:v?",
                "-map", "0:a?",
                "-c", "copy"
            ) + faststartArgs(output) + output.absolutePath
            val result = runner.execute(args, ProgressForwarder(progress, total, 3))
            if (!result.isSuccess()) error(failureMessage(result.stderr, "concat failed"))
        } catch (e: Throwable) {
            output.delete()
            throw e
        } finally {
            listFile.delete()
        }
    }

    /**
     * Splits microseconds into seconds and six fraction digits, e.g. 61_000_250 becomes 61.000250;
     * Locale.ROOT keeps the separator a dot.
     */
    private fun Long.micros(): String = String.format(Locale.ROOT, "%d.%06d", this / 1_000_000L, this % 1_000_000L)
    /**
     * +faststart moves the mp4/mov index to the front of the file; other extensions get no extra
     * flags.
     */
    private fun faststartArgs(target: File): List<String> =
        if (target.extension == "mp4" || target.extension == "mov") listOf("-movflags", "+faststart")
        else emptyList()

    // Last non-blank line of the tool output, or the fallback when there is none.
    private fun failureMessage(output: String, fallback: String): String =
        output.lines().lastOrNull { it.isNotBlank() } ?: fallback

    /**
     * A concat-demuxer list line for a file or a path: file '<absolute path>', with each single
     * quote in the path written as '\''.
     */
    private fun Any.asConcatLine(): String {
        // Non-File values become a File from their text, so a relative path resolves against the
        // working directory.
        val path = (this as? File ?: File(toString())).absolutePath
        return "file '" + path.replace("'", "'\\''") + "'"
    }
}
