package unnamed

import androidx.compose.runtime.MutableState

/** "Delete for good?" confirmed (the callers pass kind 2): deletes the project, clears the pending delete and reads the list again. */
class ProjectsMenuContent(
    private val store: ProjectStore,
    private val item: MetaItem,
    private val pendingDelete: MutableState<Any?>,
    private val projects: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        store.delete(item.id)
        pendingDelete.value = null
        projects.value = store.list()
    }
}
