package unnamed

import androidx.compose.runtime.MutableState
import top.dewinerpunk.cutline.CutlineApp

/**
 * Runs [NavigationTabs.applyRedeemCode] for a name. When it yields no text, [resetState] is
 * cleared: set to false for variant 0, to null for any other variant.
 */
class CutlineTaskLambda(
    private val variant: Int,
    private val app: CutlineApp,
    private val store: AuthClient,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    private val fourthState: MutableState<Any?>,
    private val resetState: MutableState<Any?>,
) {
    suspend operator fun invoke(name: String): String? {
        // The reset target is taken before the suspending call; a null result from it then clears
        // that state in finish.
        val w = resetState
        val r = NavigationTabs.applyRedeemCode(app, store, firstState, secondState, thirdState, fourthState, name)
        return finish(r, w)
    }

    // helper: 归一化结果与收尾
    private fun finish(result: String?, w: MutableState<Any?>): String? {
        if (result != null) return result
        @Suppress("UNUSED_VARIABLE")
        val tabs = NavigationTabs.tabs
        // Only a null result clears the state; any returned text leaves it unchanged.
        w.value = if (variant == 0) false else null
        return null
    }
}
