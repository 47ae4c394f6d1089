/*
 * Captures the frame at the playhead as a PNG and turns it into a 6 s silent-audio hold clip,
 * using two ffmpeg runs. It then splices that clip into the current timeline and commits the
 * result. Each step gates the next: no second encode without a still, no insertion without a
 * probed clip. When any step fails, the job shows a failure status and leaves the timeline as it
 * was.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** Grabs the frame under the playhead into a still image, turns it into a 6 s hold clip
 * and inserts that clip into the timeline at [timestamp]. */
class FreezeFrameJob(
    private val host: CombineViewModel,
    private val clip: Clip,
    private val clipOffset: Long,
    private val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The nanoTime suffix keeps file names distinct across runs.
        val still = File(host.getBakedDir(), "still-${System.nanoTime()}.png")
        val frozen = File(host.getBakedDir(), "freeze-${System.nanoTime()}.mp4")
        // Maps the timeline offset into source time in microseconds: trim start 1,000,000, offset
        // 2,000,000 at speed 1.5 gives 4,000,000, written as "4.000".
        val sourceTime = (clip.trimStart + (clipOffset * clip.speed).toLong()).coerceIn(0L, clip.sourceDuration)
        val grab = listOf(
            "-ss", String.format(Locale.US, "%.3f", sourceTime / 1E06),
            "-i", clip.path,
            "-frames:v", "1", still.absolutePath,
        )
        // runFfmpeg reports success as a Boolean, and the hold encode runs only if the grab
        // succeeded.
        var encoded = host.runFfmpeg(grab, still)
        if (encoded) {
            // Loops the still at 30 fps and adds silent 48 kHz stereo audio, so the clip has an
            // audio track. The clip is capped at 6 s, with width limited to 720 and an even
            // height.
            val hold = listOf(
                "-loop", "1", "-framerate", "30", "-i", still.absolutePath,
                "-f", "lavfi", "-i", "anullsrc=r=48000:cl=stereo",
                "-t", "6", "-vf", "scale='min(720,iw)':-2,format=yuv420p",
                "-c:v", "mpeg4",
                "-q:v", "3",
                "-c:a", "aac", "-b:a", "64k",
                "-shortest", frozen.absolutePath,
            )
            encoded = host.runFfmpeg(hold, frozen)
        }
        // The still is deleted whether or not the hold encode succeeded.
        still.delete()
        // A null probe covers both a failed encode and an unreadable output.
        val probe = if (encoded) CombineViewModel.probeMedia(frozen) else null
        val failed = if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u062b\u0627\u0628\u062a\u200c\u06a9\u0631\u062f\u0646 \u0641\u0631\u06cc\u0645 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f") else "Freeze failed"
        if (probe == null) {
            host.showStatus(failed)
            return
        }
        var timeline = host.history.current
        val uri = Uri.fromFile(frozen).toString()
        val path = frozen.absolutePath
        val name = if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u0641\u0631\u06cc\u0645 \u062b\u0627\u0628\u062a") else "Freeze"
        val durationUs = probe.first
        val width = probe.second
        val height = probe.third
        val clips = timeline.clips
        // When the timestamp falls on no clip, nothing is inserted and the freeze is reported as failed.
        val position = timeline.findClipAt(timestamp)
        if (position != null) {
            val index = position.first
            val offset = position.second
            // Splitting at the timestamp yields one more clip when the playhead falls inside a
            // clip.
            val split = timeline.splitAt(timestamp)
            val splitClips = split.clips
            // Insert after the clip under the playhead when it was split or the playhead is past its middle.
            val insertAt = if (splitClips.size > clips.size || offset * 2L > clips[index].duration) index + 1 else index
            val freezeClip = Clip(
                split.nextId, 0L, uri, path, name, durationUs,
                2000000L.coerceIn(200000L, durationUs), width, height, null,
            )
            timeline = CombineModel.`copyWith$default`(split, splitClips.take(insertAt) + freezeClip + splitClips.drop(insertAt), split.nextId + 1, null, null, null, null, null, null, null, 508)
        } else {
            // The output is removed because it was never placed in the timeline.
            frozen.delete()
            host.showStatus(failed)
            return
        }
        // Selects the id one below the new nextId, which is the freeze clip's id when the copy
        // advanced nextId by one.
        host.commitState(timeline, selected = timeline.nextId - 1)
        host.showStatus(
            if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u0641\u0631\u06cc\u0645 \u062b\u0627\u0628\u062a \u0634\u062f \u2014 \u0627\u0632 \u0628\u0631\u0634 \u062f\u0642\u06cc\u0642 \u062a\u0627 6 \u062b\u0627\u0646\u06cc\u0647 \u0628\u0644\u0646\u062f\u0634 \u06a9\u0646\u06cc\u062f")
            else "Frame frozen \u2014 trim it longer in Fine trim (up to 6 s)"
        )
    }
}
