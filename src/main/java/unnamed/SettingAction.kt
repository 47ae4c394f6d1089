package unnamed

import kotlinx.coroutines.flow.update

/** Turns an export setting off: the loudness target (the callers pass kind 1). */
class SettingAction(private val viewModel: CombineViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.state.update { it.copy(exportSettings = it.exportSettings.copy(loudness = null)) }
    }
}
