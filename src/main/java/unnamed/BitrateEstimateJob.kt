/*
 * Estimates a clip's encoded size by encoding three short slices into one cache file and scaling
 * that file's size to the full duration. It then applies calibration statistics and writes the
 * figures into the session's state flow. Any failure other than cancellation falls back to a plain
 * bitrate calculation instead. The sample file is deleted after either path.
 */
package unnamed

import android.app.Application
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.math.exp
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Estimates the output size by encoding three short samples spread over the video and
 * scaling their size up to the full duration. Falls back to a bitrate-based estimate
 * when the sample encode fails. */
class BitrateEstimateJob(
    private val clip: ClipSegment,
    private val session: CutlineViewModel,
    private val config: BitrateSettings,
    private val videoBitrate: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so a job cancelled during this wait never starts an encode.
        delay(700L)
        // Each slice is at most 2 s and at most a third of the clip: a 9000 ms clip gets 2000 ms
        // slices, a 3000 ms clip gets 1000 ms.
        val sampleLength = min(2000L, clip.durationMs / 3L)
        // The start is clamped so each slice ends inside the clip: for 6000 ms, 0.8 gives 4800,
        // clamped to 4000.
        val samples = listOf(0.2, 0.5, 0.8).map { fraction ->
            val start = (clip.durationMs * fraction).toLong().coerceIn(0L, clip.durationMs - sampleLength)
            start to start + sampleLength
        }
        var sampledMs = 0L
        for (sample in samples) {
            // Adds up the three slice lengths, which is three times sampleLength.
            sampledMs = sample.second - sample.first + sampledMs
        }
        // Avoids dividing by zero for very short videos.
        val sampledTotal = if (sampledMs >= 1L) sampledMs else 1L
        // The name is fixed, so each run overwrites the previous sample.
        val sampleFile = File(session.getApplication<Application>().cacheDir, "sample.mp4")
        // runCatching also captures CancellationException, which is rethrown below rather than
        // treated as an encode failure.
        val result = runCatching {
            session.encoder.encodeSegments(
                clip.uri,
                samples.map { (start, end) -> start to end },
                sampleFile.absolutePath,
                EncodeOptions(config.targetHeight, videoBitrate, config.hevc),
                {},
            )
            // Scales sample size by clip duration over sampled time: 1,500,000 bytes from 6000 ms
            // on a 60,000 ms clip gives 15,000,000.
            val estimate = (sampleFile.length().toDouble() * clip.durationMs / sampledTotal).toLong()
            // The session keeps the raw estimate, while the state gets the calibrated one.
            session.estimatedBytes = estimate
            val app = session.app
            // Multiplies the raw estimate by exp of the log mean of the Compress stats; a log mean
            // of 0.1 scales it by about 1.105.
            val calibrated = (exp(app.calibration.statsFor(EstimateKind.Compress).logMean().toDouble()) * estimate).toLong()
            // The range is derived from the raw estimate, not the calibrated value.
            val (low, high) = app.calibration.range(EstimateKind.Compress, estimate)
            session.stateFlow.update {
                var note = "Measured on 3 samples across the video \u2014 content changes can move the result"
                // Under the Persian locale a localized note replaces the English text.
                if (LocaleFormatter.isPersianLocale()) {
                    note = LocaleFormatter.localizeText("\u0631\u0648\u06cc \u06f3 \u0646\u0645\u0648\u0646\u0647 \u0627\u0632 \u0637\u0648\u0644 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06af\u06cc\u0631\u06cc \u0634\u062f \u2014 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u062d\u062a\u0648\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0646\u062a\u06cc\u062c\u0647 \u0631\u0627 \u062c\u0627\u0628\u0647\u200c\u062c\u0627 \u06a9\u0646\u062f")
                }
                (it as BitrateSettings).copy(
                    estimatedBytes = calibrated,
                    rangeLow = low,
                    rangeHigh = high,
                    sampling = false,
                    statusMessage = note,
                )
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) {
                throw error
            }
            // Audio kbps times 1000 plus the video rate gives bits per second, and dividing by
            // 8000 turns bit-milliseconds into bytes: 128 kbps plus 2,000,000 over 60,000 ms gives
            // 15,960,000.
            val bytes = (config.audioKbps * 1000L + videoBitrate) * clip.durationMs / 8000L
            // Zero on the session marks that no sampled estimate exists.
            session.estimatedBytes = 0L
            session.stateFlow.update {
                val scaled = bytes.toDouble()
                var note = "Calculated from bitrate (sample encode failed: ${error.message})"
                val persianNote = "\u0627\u0632 \u0631\u0648\u06cc \u0628\u06cc\u062a\u200c\u0631\u06cc\u062a \u062d\u0633\u0627\u0628 \u0634\u062f (\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0646\u0645\u0648\u0646\u0647 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f: ${error.message})"
                if (LocaleFormatter.isPersianLocale()) {
                    note = LocaleFormatter.localizeText(persianNote)
                }
                (it as BitrateSettings).copy(
                    estimatedBytes = bytes,
                    rangeLow = (0.7 * scaled).toLong(),
                    rangeHigh = (scaled * 1.4).toLong(),
                    sampling = false,
                    statusMessage = note,
                )
            }
        }
        // Reached after both success and fallback.
        sampleFile.delete()
    }
}
