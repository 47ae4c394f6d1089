package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a [FlagLaunchAction] click starts: runs [callback] on the typed code, shows the
 * text it answers in [message] and clears the busy [flag] again, also when the call fails.
 * [kind] is the click's case; both cases run the same steps.
 */
class FlagLaunchCoroutine(
    private val callback: suspend (String) -> String?,
    private val code: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val flag: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            message.value = callback(code.value as String)
        } finally {
            flag.value = false
        }
    }
}
