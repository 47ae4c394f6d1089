/*
 * Each time the effect enters, it registers one observer on the owner's lifecycle. That observer
 * launches NavigationTabs.restoreSilently in scope on every ON_RESUME, and disposal removes that
 * same observer.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.dewinerpunk.cutline.CutlineApp

/**
 * The main screen's lifecycle effect: each time the app comes back to the front, the licence is
 * refreshed silently; the observer goes when the effect leaves.
 */
class ResumeObserverSetup(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val app: CutlineApp,
    private val client: AuthClient,
    private val phoneState: MutableState<Any?>,
    private val licenseState: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                scope.launch { NavigationTabs.restoreSilently(app, client, phoneState, licenseState) }
            }
        }
        // A lifecycle that is already resumed replays its events to a new observer, so the refresh
        // also runs as soon as the effect starts.
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                // Only later events are stopped; a refresh coroutine that was already launched
                // keeps running in scope.
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}
