package unnamed

import androidx.compose.runtime.MutableState

/**
 * Save of the title-card dialog. A new card becomes a clip at the start or the end of the
 * timeline; an existing card (target) gets the new caption and length and moves to the chosen
 * end. The card colour is the first colour of the chosen pair. Then the dialog closes (its flag
 * cleared, as Cancel does).
 */
class SaveTitleCardAction(
    private val target: Clip?,
    private val isNew: Boolean,
    private val viewModel: CombineViewModel,
    private val title: MutableState<String>,
    private val subtitle: MutableState<String>,
    private val colors: MutableState<Pair<*, *>>,
    private val seconds: MutableState<Int>,
    private val atStart: MutableState<Boolean>,
    private val open: MutableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        val model = viewModel.history.current
        val caption = Caption(title.value.trim(), subtitle.value.trim(), (colors.value.first as Number).toLong())
        val durationUs = seconds.value * 1_000_000L
        if (isNew || target == null) {
            val size = viewModel.previewSize(model) ?: Pair(720, 1280)
            val card = Clip(model.nextId, 0L, "", "", caption.text, durationUs, durationUs, size.first, size.second, caption)
            val clips = if (atStart.value) listOf(card) + model.clips else model.clips + card
            viewModel.commitState(CombineModel.`copyWith$default`(model, clips, model.nextId + 1, null, null, null, null, null, null, null, 508))
        } else {
            var next = model.setCaption(target.id, caption, durationUs)
            val from = next.indexOfClip(target.id)
            if (from >= 0) next = next.moveClip(from, if (atStart.value) 0 else next.clips.size - 1)
            viewModel.commitState(next)
        }
        open.value = null
    }
}
