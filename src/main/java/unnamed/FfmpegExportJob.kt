/*
 * Turns a clip and its track plan into an ffmpeg command line, runs it while forwarding progress,
 * and on success registers the file with the media scanner and returns it with a size summary. The
 * arguments are built in one list whose last entry is the output path in both branches, so that
 * entry can be swapped for a forced container format before execution. A cancelled or failed run
 * deletes the output file before the exception propagates. authenticate sends a login code request
 * and writes its result into Compose state holders.
 */
package unnamed

import android.media.MediaScannerConnection
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.CancellationException

class FfmpegExportJob(
    private val file: File,
    private val clip: ClipSegment,
    private val plan: TrackPlan,
    private val outputSpec: ConvertSettings,
    private val model: ConvertViewModel,
    private val spec: MediaInfo,
) : suspend (ProgressReporter) -> Pair<List<File>, String> {

    /**
     * Returns the written file in a one-element list paired with a summary text, and throws when
     * ffmpeg reports failure.
     */
    override suspend fun invoke(reporter: ProgressReporter): Pair<List<File>, String> {
        val view = clip

        val args = ArrayList<String>()

        val outFile = file
        val format = plan.format
        val key = outputSpec.output

        // Creates missing parent directories so ffmpeg can open the output path; a file with no
        // parent skips this.
        outFile.parentFile?.mkdirs()

        val input = view.path
        val output = outFile.absolutePath

        args.add("-i")
        args.add(input)

        // فیلترگراف‌های خاص (مثل GIF)
        if (format == OutputFormat.GIF) {
            // GIF output ignores the track plan: the filter samples at 12 fps, caps width at 480
            // with an even height, and builds a palette from one split branch that is applied to
            // the other; audio is dropped and -loop 0 is passed.
            args.addAll(
                listOf(
                    "-vf",
                    "fps=12,scale='min(480,iw)':-2:flags=lanczos,split[a][b];[a]palettegen=stats_mode=diff[p];[b][p]paletteuse=dither=sierra2_4a",
                    "-an",
                    "-loop", "0",
                    output
                )
            )
        } else {
            // فقط حالت‌هایی که track plan دارند
            var v = 0
            var a = 0
            var s = 0

            // Counters v, a and s number output streams per kind in plan order, taking the value
            // before incrementing, so a video, audio, audio plan yields -c:v:0, -c:a:0 and -c:a:1.
            // Unsupported tracks are skipped before -map and use no index.
            for (track in plan.tracks) {
                if (track is UnsupportedTrack) continue

                args.add("-map")
                args.add("0:${track.stream.index}")

                val (kind, index) = when (track.stream.type) {
                    StreamType.VIDEO -> "v" to v++
                    StreamType.AUDIO -> "a" to a++
                    else -> "s" to s++
                }

                args.add("-c:$kind:$index")

                when (track) {

                    is CopiedTrack -> {
                        args.add("copy")
                    }

                    is ConvertedTrack -> {
                        args.add(track.codec)

                        if (kind == "v") {
                            // VP9 gets a lower bitrate plus realtime speed settings; every other
                            // converted video codec gets 4000000.
                            if (track.codec == "libvpx-vp9") {
                                args.addAll(
                                    listOf(
                                        "-b:v:$index", "2500000",
                                        "-deadline", "realtime",
                                        "-cpu-used", "8",
                                        "-row-mt", "1"
                                    )
                                )
                            } else {
                                args.addAll(
                                    listOf("-b:v:$index", "4000000")
                                )
                            }
                        }

                        // pcm_s16le audio is given no bitrate option.
                        if (kind == "a" && track.codec != "pcm_s16le") {
                            args.addAll(
                                listOf("-b:a:$index", "160k")
                            )
                        }
                    }

                    is UnsupportedTrack -> Unit
                }
            }

            // faststart فقط برای mp4/mov/aac
            if (format == OutputFormat.MP4 ||
                format == OutputFormat.MOV ||
                format == OutputFormat.AAC
            ) {
                args.addAll(
                    listOf("-movflags", "+faststart")
                )
            }

            // Copies global metadata from input 0 into the output.
            args.add("-map_metadata")
            args.add("0")

            args.add(output)
        }

        // مسیر خروجی آخر حذف می‌شود تا همراه با -f دوباره اضافه شود
        val minimal = args.dropLast(1)

        // Maps the extension to an ffmpeg muxer name where they differ, so mkv becomes matroska
        // and m4a becomes ipod; any other extension, such as mp4, is passed unchanged.
        val muxer = key.extension.let {
            when (it) {
                "3gp" -> "3gp"
                "mkv" -> "matroska"
                "ts" -> "mpegts"
                "m4a" -> "ipod"
                else -> it
            }
        }

        val finalArgs = minimal + listOf(
            "-f", muxer,
            file.absolutePath
        )

        val report = TextFieldActionLambda(reporter, spec, plan, 9)
        val info = try {
            // Each progress update stores its speed on the reporter before the
            // TextFieldActionLambda handles it.
            model.ffmpeg.execute(finalArgs) {
                reporter.speed = it.speed
                report.invoke(it)
            }
        } catch (e: CancellationException) {
            // Stopped from the job's card: the partial output goes too.
            file.delete()
            throw e
        }
        // The exception message is the last non-blank stderr line, or a fixed message when stderr
        // has none.
        if (!info.isSuccess()) {
            file.delete()
            throw IllegalStateException(
                info.stderr.lines().lastOrNull { !it.isBlank() }
                    ?: if (LocaleFormatter.isPersianLocale()) {
                        LocaleFormatter.localizeText("ffmpeg \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f")
                    } else {
                        "ffmpeg failed"
                    }
            )
        }

        // The finished file is handed to the media scanner with no MIME type and no callback.
        MediaScannerConnection.scanFile(
            model.context,
            arrayOf(file.absolutePath),
            null,
            null,
        )

        // The two summaries differ only in the arrow: right arrow for English, left arrow for the
        // Persian text, which also goes through localizeText.
        val english = TimeFormatter.formatSize(clip.size) +
            " \u2192 " + TimeFormatter.formatSize(file.length()) +
            " \u00b7 " + key.label
        val persian = TimeFormatter.formatSize(clip.size) +
            " \u2190 " + TimeFormatter.formatSize(file.length()) +
            " \u00b7 " + key.label

        return listOf(file) to (
            if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText(persian) else english
            )
    }
}

/**
 * Requests a code for the phone and captcha; the boolean argument is true only when the
 * locale-derived language string equals fa.
 */
suspend fun authenticate(
    repository: AuthClient,
    country: Captcha,
    onCodeSent: (String, String) -> Unit,
    phone: MutableState<String>,
    code: MutableState<String>,
    error: MutableState<String?>,
    attempts: MutableIntState,
    loading: MutableState<Boolean>,
) {
    val r = repository.sendCode(
        phone.value,
        country.id,
        code.value,
        (if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("fa") else "en") == "fa"
    )
    when (r) {
        is AuthResult.CodeSent -> onCodeSent(phone.value, r.options.challenge)

        is AuthResult.Error -> {
            // On error the message is stored, the entered code cleared and the attempt counter
            // raised; other results change none of these.
            error.value = r.message
            code.value = ""
            attempts.intValue++
        }

        else -> {}
    }
    // Runs after whichever result sendCode returns.
    loading.value = false
}
