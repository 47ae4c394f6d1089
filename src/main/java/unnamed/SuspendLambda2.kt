/*
 * Runs one of five coroutine bodies chosen by `$id`, using arg0 and receiver as inputs. invoke
 * calls create to get a fresh instance and runs invokeSuspend on that copy, so the stored instance
 * acts as a template and stays unchanged. Bodies 0 and 3 drive a Warmup and a Loader, 1 polls the
 * player into the trim state, and 2 forwards to a suspend function. Any other id waits for a
 * Recomposer to shut down.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import top.dewinerpunk.cutline.R

class SuspendLambda2(
    private val `$id`: Int,
    private val arg0: Any?,
    private var `receiver`: Any?,
) {
    suspend operator fun invoke(it: Any?): Unit = create(it).invokeSuspend()

    /**
     * Ids 1 and 2 take the invoke argument as the new receiver. Every other id keeps the stored
     * receiver and ignores the argument.
     */
    fun create(it: Any?): SuspendLambda2 {
        return SuspendLambda2(
            `$id`,
            arg0,
            if (`$id` == 1 || `$id` == 2) {
                it
            } else {
                receiver
            }
        )
    }

    suspend fun invokeSuspend() {
        when (`$id`) {
            0 -> {
                (receiver as Warmup).prepare()
                (arg0 as Runner).finish()
            }

            1 -> {
                val scope = receiver as CoroutineScope
                val model = arg0 as TrimViewModel
                // Copies the controller's position and playing flag into the state every 40 ms.
                while (scope.isActive) {
                    // A null player skips the update, but the delay still runs, so the loop never
                    // spins. The position is multiplied by 1000, so 1500 is stored as 1500000.
                    val controller = model.player
                    if (controller != null) {
                        model.state.update {
                            TrimState.copy(
                                it, null, controller.currentPosition * 1000L,
                                controller.isPlaying, null, false, null, 0x72
                            )
                        }
                    }
                    // delay throws when the scope is cancelled, which also ends the loop.
                    delay(40L)
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                (arg0 as suspend (Any?) -> Unit).invoke(receiver)
            }

            3 -> {
                (receiver as Loader).load(arg0 as Request)
            }

            else -> {
                val owner = receiver as Recomposer
                val rootView = arg0 as View
                try {
                    // first suspends until the state reaches ShutDown. The finally block runs even
                    // if this coroutine is cancelled before then.
                    owner.currentState.first { it == Recomposer.State.ShutDown }
                } finally {
                    // Clears the view's composition context tag only while it still points at this owner.
                    if (rootView.compositionContext === owner) {
                        rootView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
        }
    }
}
