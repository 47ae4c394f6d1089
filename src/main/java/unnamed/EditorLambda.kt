package unnamed

/**
 * Applies the item properties sliders (values in the panel's units: seconds and percent) to the
 * selected item: kind 14 the callout (start, end, x, y, width, height), 15 the text or sticker
 * (start, end, size, x, y), 16 the audio clip (start, volume).
 */
class EditorLambda(private val viewModel: CombineViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(values: Any?) {
        val list = values as List<Number>
        when (kind) {
            14 -> viewModel.updateSelectedEffect(ParamMapperLambda(3, list) as (ButtonSettings) -> ButtonSettings)
            15 -> viewModel.updateSelectedText(ParamMapperLambda(4, list) as (TextOverlay) -> TextOverlay)
            else -> {
                val id = viewModel.state.value.selectedAudio ?: return
                val start = (list[0].toDouble() * 1_000_000.0).toLong()
                val volume = (list[1].toDouble() / 100.0).toFloat()
                viewModel.commitState(viewModel.history.current.updateAudio(id) { (it as AudioClip).copy(start = start, volume = volume) })
            }
        }
    }
}
