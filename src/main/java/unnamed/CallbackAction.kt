package unnamed

/**
 * An "add at the playhead" chip of the editor's panels: kind 18 a zoom keyframe (the keyframe
 * list), 25 to 28 a tap ripple, highlight ring, zoom-to-region or arrow callout, 29 the next step
 * badge (the annotate panel). Each new item is selected.
 */
class CallbackAction(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> {
                val model = viewModel.history.current
                val keyframe = Keyframe(model.nextId, viewModel.state.value.playhead)
                val keyframes = (model.keyframes + keyframe).sortedBy { it.time }
                viewModel.commitState(CombineModel.`copyWith$default`(model, null, model.nextId + 1, null, null, null, null, null, keyframes, null, 381))
                viewModel.selectKeyframe(keyframe.id)
            }
            25 -> viewModel.addEffect(CalloutStyle.Ripple)
            26 -> viewModel.addEffect(CalloutStyle.Ring)
            27 -> viewModel.addEffect(CalloutStyle.Zoom)
            28 -> viewModel.addEffect(CalloutStyle.Arrow)
            else -> {
                val model = viewModel.history.current
                if (model.clips.isEmpty()) return
                // Badges count on from the highest step already placed.
                val step = (model.overlays.filter { it.kind == OverlayKind.Badge }.maxOfOrNull { it.stepNumber } ?: 0) + 1
                val added = CombineModel.addOverlay(model, OverlayKind.Badge, step.toString(), viewModel.state.value.playhead)
                val id = added.overlays.last().id
                viewModel.commitState(added.updateOverlay(id) { it.copy(stepNumber = step) })
                viewModel.selectText(id)
            }
        }
    }
}
