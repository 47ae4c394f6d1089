package unnamed

/** Kind 2, the filter panel's "Reset colour": brightness, contrast, saturation and temperature back to 0. */
class ModelAction(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.setClipAdjustments(0f, 0f, 0f, 0f)
    }
}
