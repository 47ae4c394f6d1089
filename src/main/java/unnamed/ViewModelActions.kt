package unnamed

/**
 * Toggles of the picture-in-picture panel on the selected overlay: kind 13 puts it in front of
 * the text or back behind it, any other kind switches its sound on (full volume) or off.
 */
class ViewModelActions(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> viewModel.updateSelectedOverlay { it.copy(autoPlaced = !it.autoPlaced) }
            else -> viewModel.updateSelectedOverlay { it.copy(volume = if (it.volume > 0f) 0f else 1f) }
        }
    }
}
