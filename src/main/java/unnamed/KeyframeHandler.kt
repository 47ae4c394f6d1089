package unnamed

/**
 * A colour swatch of the preview panels: kind 0 sets the canvas's solid background colour, kind 3
 * the colour of the selected effect (callout).
 */
class KeyframeHandler(private val viewModel: CombineViewModel, private val color: Long, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            viewModel.updateSelectedEffect { it.copy(selectedKey = color) }
        } else {
            val model = viewModel.history.current
            // Every canvas field but the colour is kept (mask 23 = aspect, fill, background, color2).
            val canvas = CanvasSpec.copy(model.canvas, null, false, null, color, 0L, 23)
            viewModel.commitState(CombineModel.`copyWith$default`(model, null, 0, null, null, canvas, null, null, null, null, 495))
        }
    }
}
