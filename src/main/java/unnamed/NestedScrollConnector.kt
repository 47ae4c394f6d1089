/*
 * Passes fling velocities to a nested-scroll node and hands out a coroutine scope kept in a
 * mutable field. fling sends velocities to the parent's parent node, or to fallbackConnector when
 * that node is null. getNestedScope reads the scope through scopeHolder at call time, so
 * scopeDispatcher must be set first or the call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

internal class NestedScrollConnector {
    var parentConnector: NestedScrollNode? = null
    var fallbackConnector: NestedScrollNode? = null

    internal var scopeDispatcher: CoroutineScope? = null
    /**
     * Reads scopeDispatcher on each call instead of capturing it, so later assignments to
     * scopeDispatcher are seen by getNestedScope.
     */
    internal var scopeHolder: () -> CoroutineScope? = object : () -> CoroutineScope? {
        override fun invoke(): CoroutineScope? = scopeDispatcher
    }

    /**
     * With no target node, the result is Velocity(0L), which packs zero on both axes.
     */
    suspend fun fling(velocityX: Long, velocityY: Long): Velocity =
        (if (parentConnector?.parentNestedScrollNode == null) fallbackConnector else parentConnector?.parentNestedScrollNode)
            ?.onPostFling(Velocity(velocityX), Velocity(velocityY)) ?: Velocity(0L)

    /**
     * Unlike fling, this has no fallback: without the parent's parent node it returns
     * Velocity(0L).
     */
    suspend fun flingSingleAxis(velocity: Long): Velocity =
        parentConnector?.parentNestedScrollNode?.onPreFling(Velocity(velocity)) ?: Velocity(0L)

    internal fun getNestedScope(): CoroutineScope? {
        val scope = scopeHolder.invoke()
        if (scope != null) return scope
        // Throws for the missing dispatcher, so the null below is never returned.
        throwIllegalStateException(
            "in order to access nested coroutine scope" +
                    " you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
        return null
    }
}
