package unnamed

/**
 * Moves one end of a text overlay to the editor's playhead: kind 5 the start ("Start here"),
 * kind 6 the end ("End here"). CombineModel.updateOverlay keeps it at least 0.2 s long.
 */
class ViewModelTransform(private val vm: CombineViewModel, private val kind: Int) : (TextOverlay) -> TextOverlay {
    override fun invoke(overlay: TextOverlay): TextOverlay {
        val playhead = vm.state.value.playhead
        return when (kind) {
            5 -> overlay.copy(startUs = playhead, endUs = maxOf(overlay.endUs, playhead))
            else -> overlay.copy(endUs = playhead, startUs = minOf(overlay.startUs, maxOf(0L, playhead - 200_000L)))
        }
    }
}
