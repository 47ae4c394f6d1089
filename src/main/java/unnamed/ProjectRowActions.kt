package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

/**
 * The editor toolbar's "Voice" / "Stop": stops a recording, or starts one when the microphone is
 * allowed; otherwise it asks for the microphone ([askMic] 1) and the screen starts once allowed.
 */
class ProjectRowActions(
    private val viewModel: CombineViewModel,
    private val context: Context,
    private val editor: MutableState<Any?>,
    private val askMic: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        when {
            (editor.value as EditorState).voiceRecording -> viewModel.stopVoiceRecording()
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED ->
                viewModel.startVoiceRecording()
            else -> askMic.value = 1
        }
    }
}
