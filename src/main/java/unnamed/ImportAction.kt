package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Opens the document picker for a file to read in: kind 0 the editor's "Import SRT" (subtitles),
 * kind 3 the projects dialog's "Import file" (a project file).
 */
class ImportAction(private val launcher: ManagedActivityResultLauncher<Array<String>, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch(arrayOf("*/*"))
    }
}
