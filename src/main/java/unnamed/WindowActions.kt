package unnamed

import androidx.compose.runtime.MutableState

/**
 * Rename of a project card (the callers pass kind 1): gives item the typed name, closes the
 * rename row (renaming holds the id of the card being renamed) and reads the list again. A blank
 * name shows a message instead.
 */
class WindowActions(
    private val store: ProjectStore,
    private val item: MetaItem,
    private val newName: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val renaming: MutableState<Any?>,
    private val projects: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val name = (newName.value as String).trim()
        if (name.isEmpty()) {
            error.value = if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u0646\u0627\u0645 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a") else "The name is empty"
            return
        }
        store.rename(item.id, name)
        error.value = null
        renaming.value = null
        projects.value = store.list()
    }
}
