/*
 * Deletes the selected timeline item on one toolbar press. It checks the flags in the order
 * keyframe, overlay, effect, clip and acts only on the first that is set. For the first three, it
 * commits a model with the matching id filtered out of one list, then clears that selection. If
 * nothing of that kind is selected, it returns without changing anything.
 */
package unnamed

/**
 * The editor toolbar's Delete: removes what is selected, first the keyframe, then the
 * picture-in-picture overlay, then the tap effect, else the clip (the flags the toolbar captured).
 */
class ToolbarDeleteAction(
    private val keyframe: Boolean,
    private val viewModel: CombineViewModel,
    private val overlay: Boolean,
    private val effect: Boolean,
    private val clip: Boolean
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state.value
        // The selection is read from state, while the model being edited comes from
        // history.current.
        val model = viewModel.history.current
        when {
            keyframe -> {
                val id = state.selectedKeyframe ?: return
                // The final int selects which arguments fall back to their defaults. It differs
                // between branches according to the slot being replaced.
                viewModel.commitState(CombineModel.`copyWith$default`(model, null, 0, null, null, null, null, null, model.keyframes.filter { it.id != id }, null, 383))
                // Cleared after the commit so the selection does not name a keyframe that no
                // longer exists.
                viewModel.selectKeyframe(null)
            }
            overlay -> {
                val id = state.selectedOverlay ?: return
                viewModel.commitState(CombineModel.`copyWith$default`(model, null, 0, null, null, null, null, null, null, model.pips.filter { it.id != id }, 255))
                viewModel.selectOverlay(null)
            }
            effect -> {
                val id = state.selectedEffect ?: return
                viewModel.commitState(CombineModel.`copyWith$default`(model, null, 0, null, null, null, null, model.callouts.filter { it.id != id }, null, null, 447))
                viewModel.selectEffect(null)
            }
            clip -> viewModel.removeSelectedClip()
        }
    }
}
