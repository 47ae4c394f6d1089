package unnamed

import androidx.compose.runtime.MutableState

/**
 * "Save current timeline" of the projects dialog: writes the timeline under the typed name. A
 * project of the same name (case aside) is updated rather than duplicated. A failed write shows
 * its message in errorState; the list is then read again.
 */
class SaveAction(
    private val store: ProjectStore,
    private val timeline: CombineModel,
    private val name: MutableState<Any?>,
    private val projects: MutableState<Any?>,
    private val error: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        val title = (name.value as String).trim()
        if (title.isEmpty()) return
        val existing = store.list().firstOrNull { it.meta.name.equals(title, ignoreCase = true) }
        val result = runCatching { store.write(existing?.id ?: store.create(title), timeline) }
        error.value = result.exceptionOrNull()?.let { e ->
            val message = e.message ?: e.javaClass.simpleName
            if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f: $message") else "Not saved: $message"
        }
        projects.value = store.list()
    }
}
