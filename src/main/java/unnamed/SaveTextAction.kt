package unnamed

import androidx.compose.runtime.MutableState

/**
 * Save of the text dialog: replaces the text of the selected overlay when editing, else adds a
 * new text overlay at the playhead; then closes the dialog through onDone.
 */
class SaveTextAction(
    private val viewModel: CombineViewModel,
    private val onDone: () -> Any?,
    private val text: MutableState<String>,
    private val editing: Boolean
) : () -> Unit {
    override fun invoke() {
        val value = text.value.trim()
        if (editing) {
            viewModel.updateSelectedText { it.copy(text = value) }
        } else {
            viewModel.addText(OverlayKind.Text, value)
        }
        onDone()
    }
}
