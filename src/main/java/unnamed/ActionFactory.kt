package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * The editor toolbar's Audio buttons (ProjectsScreen kind 0): kind 1 "Music" opens the picker for
 * a sound file, kind 2 "SFX" opens the sound-effect sheet.
 */
class ActionFactory(
    private val launcher: ManagedActivityResultLauncher<String, *>,
    private val sheet: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) launcher.launch("audio/*") else sheet.value = true
    }
}
