package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * An aspect chip of the crop panel: remembers the chosen ratio (width / height, null for the
 * clip's own) and crops the selected clip to it at the zoom the slider holds. The callers pass
 * kind 0.
 */
class AspectChoiceAction(
    private val aspect: Float?,
    private val viewModel: CombineViewModel,
    private val selection: MutableState<Float?>,
    private val zoom: MutableFloatState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        selection.value = aspect
        viewModel.setCropRatio(zoom.floatValue, aspect)
    }
}
