package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Background work a tool starts when a clip is picked. Kind 12: the Convert tool reads the
 *  clip's streams with ffprobe and plans the tracks for the chosen format. */
class ClipTask(
    private val owner: Any,
    private val clip: ClipSegment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                val model = owner as ConvertViewModel
                val result = model.ffmpeg.probe(
                    listOf("-v", "error", "-print_format", "json", "-show_format", "-show_streams", clip.path),
                )
                model.settings.update {
                    // A later pick replaces the clip; its own probe fills the state then.
                    if (it.clip?.id != clip.id) return@update it
                    if (!result.isSuccess()) {
                        it.copy(probing = false, error = LocalizedStrings.current.pick(
                            "Can't read this file", "\u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f"))
                    } else {
                        val info = MediaInfoParser.parse(clip.path, result.stdout)
                        it.copy(info = info, plan = OutputTrackPlanner.planTracks(info, it.output), probing = false, error = null)
                    }
                }
            }
        }
    }
}
