package unnamed

import androidx.compose.runtime.MutableState

/** The editor toolbar's "Text" (kind 0): the text dialog opens with an empty text. */
class RenameActions(private val text: MutableState<Any?>, private val dialog: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        text.value = ""
        dialog.value = true
    }
}
