/*
 * Reverses the trimmed span of a clip into a new mp4 in the baked directory and points the clip at
 * that file. The timeline changes only when ffmpeg succeeds and the output probes; otherwise the
 * file is deleted and a failure status shows. pendingTask is cleared in both cases.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Plays a clip backwards: ffmpeg reverses the trimmed part of its source (picture and sound) into
 * a new file, and the clip is switched to that file, whole. The caller limits this to 12 s.
 */
class ReverseClipJob(private val host: CombineViewModel, private val clip: Clip) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reversed = File(host.getBakedDir(), "reverse-${System.nanoTime()}.mp4")
        // Trims are in microseconds, so trimStart 2,500,000 and trimEnd 7,000,000 give -ss 2.500
        // -t 4.500, and Locale.US keeps a dot as the decimal mark.
        val args = listOf(
            "-ss", String.format(Locale.US, "%.3f", clip.trimStart / 1E06),
            "-t", String.format(Locale.US, "%.3f", (clip.trimEnd - clip.trimStart) / 1E06),
            "-i", clip.path,
            "-vf", "reverse", "-af", "areverse",
            "-c:v", "mpeg4", "-q:v", "3", "-c:a", "aac", "-b:a", "128k",
            reversed.absolutePath,
        )
        val probe = if (host.runFfmpeg(args, reversed)) CombineViewModel.probeMedia(reversed) else null
        clip.pendingTask = null
        if (probe == null) {
            reversed.delete()
            host.showStatus(if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u0628\u0631\u0639\u06a9\u0633\u200c\u06a9\u0631\u062f\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f") else "Reverse failed")
            return
        }
        val uri = Uri.fromFile(reversed).toString()
        val next = host.history.current.updateClip(clip.id) {
            // The new file holds only the reversed span, so the trims reset to 0 up to its probed
            // length; reversed toggles, so a second reverse sets it back to false.
            it.copy(uri = uri, path = reversed.absolutePath, sourceDuration = probe.first, trimStart = 0L, trimEnd = probe.first, reversed = !it.reversed)
        }
        host.commitState(next)
        host.showStatus(if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u0628\u0631\u0639\u06a9\u0633 \u0634\u062f") else "Clip reversed")
    }
}
