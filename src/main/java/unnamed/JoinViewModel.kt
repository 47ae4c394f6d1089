package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.dewinerpunk.cutline.CutlineApp

/** The Merge tool: the clips to join, their streams, and the join plan. */
class JoinViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val app = application as CutlineApp
    @JvmField
    val appContext: Context = application
    @JvmField
    val processor = FfmpegBinaries(application.applicationInfo.nativeLibraryDir)
    @JvmField
    val state = MutableStateFlow(JoinSettings())

    /** Adds a picked clip at the end (a clip already in the list is left where it is) and
     *  reads its streams. */
    fun handleClip(clip: ClipSegment) {
        if (state.value.clips.any { it.id == clip.id }) return
        state.update { it.copy(clips = it.clips + clip, config = null) }
        // EditorTask kind 18 (probeLibraryFile): ffprobe's JSON into mediaInfo, then replan.
        viewModelScope.launch { EditorTask(this@JoinViewModel, clip, 18).invoke(this) }
    }

    /** Redoes the join plan from the streams read so far (after a probe of EditorTask kind 18). */
    fun replan() = state.update { plan(it) }

    /** Lossless when every clip has the first clip's video codec and size and its audio codec;
     *  no plan until every clip is probed. */
    private fun plan(settings: JoinSettings): JoinSettings {
        val infos = settings.clips.map { settings.mediaInfo[it.id] ?: return settings.copy(config = null) }
        if (infos.isEmpty()) return settings.copy(config = null)
        val first = infos.first()
        val firstVideo = first.videoStream()
        val firstAudio = first.streams.firstOrNull { it.type == StreamType.AUDIO }
        val reasons = ArrayList<String>()
        val mismatched = LinkedHashSet<Int>()
        infos.forEachIndexed { index, info ->
            if (index == 0) return@forEachIndexed
            val before = reasons.size
            val video = info.videoStream()
            val audio = info.streams.firstOrNull { it.type == StreamType.AUDIO }
            val n = index + 1
            if (video?.codec != firstVideo?.codec) {
                reasons.add(LocalizedStrings.current.pick(
                    "Clip $n uses ${video?.codec ?: "no video"}, clip 1 ${firstVideo?.codec ?: "no video"}",
                    "\u0648\u06cc\u062f\u06cc\u0648\u06cc $n ${video?.codec ?: "-"} \u0627\u0633\u062a\u060c \u0648\u06cc\u062f\u06cc\u0648\u06cc \u06f1 ${firstVideo?.codec ?: "-"}"))
            } else if (video != null && firstVideo != null && (video.width != firstVideo.width || video.height != firstVideo.height)) {
                reasons.add(LocalizedStrings.current.pick(
                    "Clip $n is ${video.width}\u00d7${video.height}, clip 1 ${firstVideo.width}\u00d7${firstVideo.height}",
                    "\u0648\u06cc\u062f\u06cc\u0648\u06cc $n ${video.width}\u00d7${video.height} \u0627\u0633\u062a\u060c \u0648\u06cc\u062f\u06cc\u0648\u06cc \u06f1 ${firstVideo.width}\u00d7${firstVideo.height}"))
            }
            if (audio?.codec != firstAudio?.codec) {
                reasons.add(LocalizedStrings.current.pick(
                    "Clip $n has ${audio?.codec ?: "no"} sound, clip 1 ${firstAudio?.codec ?: "none"}",
                    "\u0635\u062f\u0627\u06cc \u0648\u06cc\u062f\u06cc\u0648\u06cc $n ${audio?.codec ?: "-"} \u0627\u0633\u062a\u060c \u0648\u06cc\u062f\u06cc\u0648\u06cc \u06f1 ${firstAudio?.codec ?: "-"}"))
            }
            if (reasons.size > before) mismatched.add(index)
        }
        return settings.copy(config = JoinPlan(reasons.isEmpty(), reasons, mismatched))
    }
}
