package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import top.dewinerpunk.cutline.CutlineApp

/** The Convert tool: the picked clip, its streams, the output format and the track plan. */
class ConvertViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val app = application as CutlineApp
    @JvmField
    val context: Context = application
    @JvmField
    val ffmpeg = FfmpegBinaries(application.applicationInfo.nativeLibraryDir)
    @JvmField
    val settings = MutableStateFlow(ConvertSettings())

    /** Picks the output format; the plan is redone for it once the streams are known. */
    fun select(format: OutputFormat) {
        settings.update { it.copy(output = format, plan = it.info?.let { info -> OutputTrackPlanner.planTracks(info, format) }) }
    }
}
