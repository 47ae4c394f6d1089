package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import top.dewinerpunk.cutline.CutlineApp

/** The sign-in gate's view of the account session: SessionSignedIn or SessionSignedOut. */
class GateViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as CutlineApp
    private val _state = MutableStateFlow(current())

    @JvmField
    val state: StateFlow<Any> = _state

    private fun current(): Any {
        val session = app.store().session() ?: return SessionSignedOut
        return SessionSignedIn(session, app.store().prefs.getString("phone", null))
    }

    /** Reads the session again, after a sign-in or sign-out elsewhere. */
    fun refresh() {
        _state.value = current()
    }
}
