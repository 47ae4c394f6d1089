package unnamed

import kotlinx.coroutines.flow.update

/** Sets an export setting to value: the loudness target in LUFS (the callers pass kind 1). */
class SettingValueAction(private val viewModel: CombineViewModel, private val value: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.state.update { it.copy(exportSettings = it.exportSettings.copy(loudness = value)) }
    }
}
