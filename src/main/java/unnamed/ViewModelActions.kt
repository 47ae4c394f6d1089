package unnamed

/**
 * Toggles of the picture-in-picture panel on the selected overlay: kind 13 puts it in front of
 * the text or back behind it, any other kind switches its sound on (full volume) or off. Kinds
 * 10 to 12 act on the selected tap callout instead: 10 centres it, 11 starts it at the playhead
 * ("Start here") and 12 ends it there ("End here"); CombineModel.updateCallout keeps it at least
 * 0.2 s long. Kinds 6 and 7 do the same to the selected effect span (at least 0.2 s long too).
 */
class ViewModelActions(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                val playhead = viewModel.state.value.playhead
                viewModel.updateSelectedFilter { it.copy(start = playhead, end = maxOf(it.end, playhead)) }
            }
            7 -> {
                val playhead = viewModel.state.value.playhead
                viewModel.updateSelectedFilter { it.copy(end = playhead, start = minOf(it.start, maxOf(0L, playhead - 200_000L))) }
            }
            10 -> viewModel.updateSelectedEffect { it.copy(x = 0.5f, y = 0.5f) }
            11 -> {
                val playhead = viewModel.state.value.playhead
                viewModel.updateSelectedEffect { it.copy(startUs = playhead, endUs = maxOf(it.endUs, playhead)) }
            }
            12 -> {
                val playhead = viewModel.state.value.playhead
                viewModel.updateSelectedEffect { it.copy(endUs = playhead, startUs = minOf(it.startUs, maxOf(0L, playhead - 200_000L))) }
            }
            13 -> viewModel.updateSelectedOverlay { it.copy(autoPlaced = !it.autoPlaced) }
            else -> viewModel.updateSelectedOverlay { it.copy(volume = if (it.volume > 0f) 0f else 1f) }
        }
    }
}
