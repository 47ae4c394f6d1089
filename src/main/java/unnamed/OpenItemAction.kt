package unnamed

import androidx.compose.runtime.MutableState

/**
 * "Open" in a project card's menu: loads the project into the editor and closes the dialog. A
 * project that cannot be read shows a message in error instead.
 */
class OpenItemAction(
    private val store: ProjectStore,
    private val item: MetaItem,
    private val viewModel: CombineViewModel,
    private val close: () -> Any?,
    private val error: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        val model = store.read(item.id)
        if (model == null) {
            error.value = if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("\u067e\u0631\u0648\u0698\u0647 \u0628\u0627\u0632 \u0646\u0634\u062f") else "The project could not be opened"
            return
        }
        error.value = null
        viewModel.commitState(model, 0L, null)
        close()
    }
}
