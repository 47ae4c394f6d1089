/*
 * Turns the clips of a timeline into caption segments through a loop of numbered steps. Step 0
 * picks the next clip, step 3 asks animator.runFfmpeg to write the next chunk, step 1 reads the
 * written file and sends its bytes to TranscriptionClient on Dispatchers.IO, step 2 takes the
 * returned text, the final branch records a segment or a failure, and step 4 moves on to the next
 * clip. Before each of the two suspending calls the locals are copied into fields, and when label
 * is 1 or 2 they are restored from them. Once no clip remains, it either commits the model through
 * addSubtitles or only shows a status message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import android.app.Application
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.ExposingBufferByteArrayOutputStream
import kotlin.io.closeFinally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import standins.TranscriptionClient
import standins.TranscriptionRequest

/**
 * CaptionTranscriber — coroutine body that walks the clips of a Timeline, cuts each of
 * them into chunks of at most [MAX_CHUNK_US], extracts every chunk's audio with ffmpeg,
 * transcribes it and turns the texts into (start, end, text) caption segments on the output timeline,
 * which it hands to the editor together with a status message.
 *
 * Chunks run one after another so the segments keep their timeline order.
 */
class CaptionTranscriber(
    @JvmField val timeline: CombineModel,
    @JvmField val animator: CombineViewModel,
    @JvmField val languageTag: String?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Locals saved across suspension. They are written only just before runFfmpeg or the
     * transcription starts and are read back on resume.
     */
    lateinit var client: TranscriptionClient
    lateinit var segments: MutableList<Triple<Long, Long, String>>
    lateinit var clipIterator: Iterator<*>
    lateinit var clip: Clip
    lateinit var chunkFile: File
    /**
     * Counts chunks that produced no text, either because runFfmpeg returned false or because the
     * transcription returned null.
     */
    @JvmField var failures = 0
    /**
     * Fixed when label 0 runs and used only in the status text.
     */
    @JvmField var totalChunks = 0
    /**
     * Chunks started so far, counted before ffmpeg runs, so the status shows 1/3 while the first
     * of three chunks is being worked on.
     */
    @JvmField var processed = 0
    /**
     * Sum of the durations of the clips already passed; it serves as the start of the current clip
     * on the output timeline.
     */
    @JvmField var timelineOffset = 0L
    /**
     * Position inside the clip's trimmed range, measured from trimStart, in microseconds.
     */
    @JvmField var srcOffset = 0L
    @JvmField var chunkLen = 0L
    /**
     * 0 on first entry, 1 while runFfmpeg runs, 2 while the transcription runs.
     */
    @JvmField var label = 0

    /**
     * Each start builds a fresh instance through create and runs it from label 0.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as CaptionTranscriber).invokeSuspend(Result.success(Unit))

    /**
     * Copies the three constructor values; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CaptionTranscriber(timeline, animator, languageTag, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Returns Unit when finished, or COROUTINE_SUSPENDED when runFfmpeg or the transcription
     * suspends. A failure carried in result is thrown by getOrThrow on entry.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val client: TranscriptionClient
        val segments: MutableList<Triple<Long, Long, String>>
        val clipIterator: Iterator<*>
        lateinit var clip: Clip
        lateinit var chunkFile: File
        var failures: Int
        val totalChunks: Int
        var processed: Int
        var timelineOffset: Long
        var srcOffset = 0L
        var chunkLen = 0L
        var outcome: Any? = null
        var step: Int
        when (label) {
            0 -> {
                result.getOrThrow()
                client = TranscriptionClient()
                // totalChunks below uses ceiling division. For example, a trim of 0 to 13,000,000
                // µs gives (13,000,000 + 5,999,999) / 6,000,000 = 3 chunks, the same number step 3
                // will make.
                segments = ArrayList()

                // Count total chunks up-front so the status can show a real "n/total".
                totalChunks = timeline.clips
                    .filter { (it as Clip).trimEnd > it.trimStart }
                    .sumOf { clip ->
                        clip as Clip
                        (clip.trimEnd - clip.trimStart + MAX_CHUNK_US - 1) / MAX_CHUNK_US
                    }
                    .toInt()

                // Clips whose trimEnd is not after trimStart count zero chunks above and are
                // skipped in step 0 as well.
                clipIterator = timeline.clips.iterator()
                timelineOffset = 0L
                failures = 0
                processed = 0
                step = 0
            }
            1, 2 -> {
                chunkLen = this.chunkLen
                srcOffset = this.srcOffset
                processed = this.processed
                totalChunks = this.totalChunks
                timelineOffset = this.timelineOffset
                failures = this.failures
                chunkFile = this.chunkFile
                clip = this.clip
                clipIterator = this.clipIterator
                segments = this.segments
                client = this.client
                // Holds the Boolean from runFfmpeg after label 1 or the text after label 2; a
                // failed call throws here.
                outcome = result.getOrThrow()
                step = label
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Reset on every entry. Only step 1 or step 2 sets it, and step 5 reads it next.
        var text: String? = null
        while (true) {
            when (step) {
                0 -> {
                    // Next clip, or report the result once every clip is done.
                    if (clipIterator.hasNext()) {
                        clip = clipIterator.next() as Clip
                        // Empty or inverted trim ranges go straight to step 4, so their duration
                        // still advances timelineOffset.
                        if (clip.trimEnd > clip.trimStart) {
                            srcOffset = 0L
                            step = 3
                        } else {
                            step = 4
                        }
                    } else {
                        // Captions are written only when some segment has text. Otherwise the
                        // timeline stays unchanged and one of the messages below is shown.
                        if (segments.any { !it.third.isBlank() }) {
                            // The playhead and the selection stay as they are.
                            animator.commitState(
                                animator.state.value.model.addSubtitles(segments)
                            )
                            // When isPersianLocale() is true, the escaped string, passed through
                            // localizeText, replaces the English message. Every message below
                            // makes the same choice. Once one non-blank text exists, every
                            // segment, blank ones included, goes to addSubtitles.
                            val doneMsg = if (LocaleFormatter.isPersianLocale())
                                LocaleFormatter.localizeText("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f \u2014 \u0647\u0631 \u062e\u0637 \u0631\u0627 \u0645\u062b\u0644 \u0645\u062a\u0646 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0646\u06cc\u062f")
                            else
                                "Captions added \u2014 edit any line as text"
                            // For example, with 2 failures the note is " (2 parts failed)"; with
                            // none it is empty.
                            val failedNote = if (failures > 0) {
                                val english = " ($failures parts failed)"
                                val persian = " ($failures \u0628\u062e\u0634 \u0646\u0627\u0645\u0648\u0641\u0642)"
                                if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText(persian) else english
                            } else {
                                ""
                            }
                            animator.showStatus(doneMsg + failedNote)
                            return Unit
                        }

                        // Distinguish "no speech" (silence / music) from failed chunks.
                        val msg = if (failures > 0) {
                            // With no usable text, any failure gives the connection message, and
                            // only zero failures give the no-speech message.
                            if (!LocaleFormatter.isPersianLocale()) "Captions unavailable \u2014 check your connection" else LocaleFormatter.localizeText("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a \u2014 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f")
                        } else {
                            if (!LocaleFormatter.isPersianLocale()) "No speech found" else LocaleFormatter.localizeText("\u06af\u0641\u062a\u0627\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f")
                        }
                        animator.showStatus(msg)
                        return Unit
                    }
                }
                1 -> {
                    // ffmpeg has finished; transcribe the chunk if it was written.
                    if (outcome as Boolean) {
                        // Read the whole chunk file.
                        val stream = FileInputStream(chunkFile)
                        // Reads the whole file: the size comes from chunkFile.length(), and the
                        // code below corrects it if the file turns out shorter or longer.
                        val bytes = try {
                            val length = chunkFile.length()
                            if (length > Int.MAX_VALUE) {
                                // A file larger than Int.MAX_VALUE bytes cannot fit in one
                                // ByteArray.
                                throw OutOfMemoryError("File $chunkFile is too big ($length bytes) to fit in memory.")
                            }
                            val size = length.toInt()
                            var buffer = ByteArray(size)
                            var remaining = size
                            var filled = 0
                            while (remaining > 0) {
                                val read = stream.read(buffer, filled, remaining)
                                // A short file ends the loop early; remaining stays above 0, and
                                // the buffer is cut down to filled.
                                if (read < 0) {
                                    break
                                }
                                remaining -= read
                                filled += read
                            }
                            if (remaining > 0) {
                                buffer = Arrays.copyOf(buffer, filled)
                            } else {
                                // One extra read shows whether more bytes follow than length()
                                // reported. If so, the rest is copied into a growing buffer and
                                // appended.
                                val extra = stream.read()
                                if (extra != -1) {
                                    val overflow = ExposingBufferByteArrayOutputStream(8193)
                                    overflow.write(extra)
                                    stream.copyTo(overflow)
                                    val total = overflow.size() + size
                                    // A negative sum means the Int total overflowed.
                                    if (total < 0) {
                                        throw OutOfMemoryError("File $chunkFile is too big to fit in memory.")
                                    }
                                    val tail = overflow.buffer
                                    buffer = Arrays.copyOf(buffer, total)
                                    System.arraycopy(tail, 0, buffer, size, overflow.size())
                                }
                            }
                            buffer
                        } catch (e: Throwable) {
                            // On failure the stream is closed with the error attached, and the
                            // error is rethrown.
                            stream.closeFinally(e)
                            throw e
                        }
                        // On success the stream is closed here; on failure the catch closes it.
                        stream.close()

                        // Read once per chunk and passed to TranscriptionRequest together with
                        // languageTag and the bytes.
                        val persian = LocaleFormatter.isPersianLocale()
                        this.client = client
                        this.segments = segments
                        this.clipIterator = clipIterator
                        this.clip = clip
                        this.chunkFile = chunkFile
                        this.failures = failures
                        this.timelineOffset = timelineOffset
                        this.totalChunks = totalChunks
                        this.processed = processed
                        this.srcOffset = srcOffset
                        this.chunkLen = chunkLen
                        // Label 2 makes the resume continue at step 2 with the returned text.
                        this.label = 2
                        // The request runs on Dispatchers.IO. If it finishes without suspending,
                        // its result is used at once.
                        outcome = (suspend { withContext(Dispatchers.IO, TranscriptionRequest(client, persian, languageTag, bytes, null) as suspend CoroutineScope.() -> String?) })
                            .startCoroutineUninterceptedOrReturn(this as Continuation<String?>)
                        if (outcome === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        // runFfmpeg returned false, so nothing is read, and step 5 counts a
                        // failure.
                        text = null
                        step = 5
                    }
                }
                2 -> {
                    // A null text is also counted as a failure in step 5.
                    text = outcome as String?
                    step = 5
                }
                3 -> {
                    // Walk the clip in pieces of at most MAX_CHUNK_US.
                    val trimStart = clip.trimStart
                    // Stops once srcOffset reaches the trimmed length; a length of 13,000,000 µs
                    // gives offsets 0, 6,000,000 and 12,000,000.
                    if (srcOffset < clip.trimEnd - trimStart) {
                        processed++
                        var status = "Listening\u2026 captions $processed/$totalChunks"
                        val persianStatus = "\u062f\u0631 \u062d\u0627\u0644 \u0634\u0646\u06cc\u062f\u0646\u2026 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 $processed/$totalChunks"
                        if (LocaleFormatter.isPersianLocale()) {
                            status = LocaleFormatter.localizeText(persianStatus)
                        }
                        animator.showStatus(status)

                        // The last chunk can be shorter: at offset 12,000,000 of 13,000,000 it is
                        // min(6,000,000, 1,000,000) = 1,000,000.
                        chunkLen = Math.min(MAX_CHUNK_US, clip.trimEnd - trimStart - srcOffset)
                        // nanoTime gives each chunk its own file name in the app cache directory,
                        // and step 5 deletes the file.
                        chunkFile = File(animator.getApplication<Application>().cacheDir, "cap-${System.nanoTime()}.m4a")
                        // Times are in seconds with three decimals under Locale.US, so the decimal
                        // mark is a dot: trimStart 2,500,000 plus srcOffset 6,000,000 gives -ss
                        // 8.500. The output drops video and is mono, 16000 Hz, AAC at 32k.
                        val args = listOf(
                            *arrayOf(
                                "-ss", "%.3f".format(Locale.US, (trimStart + srcOffset) / 1E06),
                                "-t", "%.3f".format(Locale.US, chunkLen / 1E06),
                                "-i", clip.path,
                                "-vn",
                                "-ac", "1",
                                "-ar", "16000",
                                "-c:a", "aac",
                                "-b:a", "32k",
                                chunkFile.absolutePath
                            )
                        )

                        this.client = client
                        this.segments = segments
                        this.clipIterator = clipIterator
                        this.clip = clip
                        this.chunkFile = chunkFile
                        this.failures = failures
                        this.timelineOffset = timelineOffset
                        this.totalChunks = totalChunks
                        this.processed = processed
                        this.srcOffset = srcOffset
                        this.chunkLen = chunkLen
                        // Label 1 makes the resume continue at step 1 with the Boolean from
                        // runFfmpeg.
                        this.label = 1
                        outcome = (suspend { animator.runFfmpeg(args, chunkFile) })
                            .startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>)
                        if (outcome === suspended) {
                            return suspended
                        }
                        step = 1
                    } else {
                        step = 4
                    }
                }
                4 -> {
                    // Adds the clip's duration, not its trimmed length. This happens after all of
                    // its chunks, or straight away for an empty range.
                    timelineOffset += clip.duration
                    step = 0
                }
                else -> {
                    // Deleted after every chunk, whether it was transcribed or failed.
                    chunkFile.delete()
                    if (text == null) {
                        failures++
                    } else {
                        // Source-clip position → output-timeline position.
                        val start = (srcOffset / clip.speed).toLong() + timelineOffset
                        val end = ((srcOffset + chunkLen) / clip.speed).toLong() + timelineOffset
                        segments.add(Triple(start, end, text))
                    }
                    // Advances even on failure, so a failed chunk leaves a gap and is not retried.
                    srcOffset += chunkLen
                    step = 3
                }
            }
        }
    }

    /**
     * 6,000,000 µs is six seconds, and it also fixes totalChunks through the ceiling division when
     * label 0 runs.
     */
    companion object {
        // Longest audio chunk sent for transcription, in microseconds.
        private const val MAX_CHUNK_US = 6_000_000L
    }
}
