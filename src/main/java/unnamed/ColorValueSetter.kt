package unnamed

/**
 * Sets one colour adjustment of the selected clip from its stepper: kind 0 brightness,
 * 1 contrast, 2 saturation, 3 temperature (each -1..1).
 */
class ColorValueSetter(private val viewModel: CombineViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val v = (value as Number).toFloat()
        when (kind) {
            0 -> viewModel.setClipAdjustments(first = v)
            1 -> viewModel.setClipAdjustments(second = v)
            2 -> viewModel.setClipAdjustments(third = v)
            else -> viewModel.setClipAdjustments(fourth = v)
        }
    }
}
