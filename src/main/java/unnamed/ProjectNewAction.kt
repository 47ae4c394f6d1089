package unnamed

/** "New project": the editor starts over with an empty timeline and the dialog closes (the callers pass kind 1). */
class ProjectNewAction(private val viewModel: CombineViewModel, private val close: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.commitState(CombineModel(), 0L, null)
        close()
    }
}
