package unnamed

internal class NestedScrollConnector {
    var parentConnector: NestedScrollParent? = null
    var fallbackConnector: NestedScrollParent? = null

    internal var scopeDispatcher: CoroutineScope? = null
    internal var scopeHolder: ScopeHolder = object : ScopeHolder {
        override fun scope(): CoroutineScope? = scopeDispatcher
    }

    /**
     * Prefers the parent's nested parent and uses fallbackConnector only when that is null; a zero
     * Velocity is returned when neither exists.
     */
    suspend fun fling(velocityX: Long, velocityY: Long): Velocity =
        (if (parentConnector?.nestedParent() == null) fallbackConnector else parentConnector?.nestedParent())
            ?.fling(velocityX, velocityY) ?: Velocity(0L)

    /**
     * Unlike fling, this never uses fallbackConnector.
     */
    suspend fun flingSingleAxis(velocity: Long): Velocity =
        parentConnector?.nestedParent()?.flingSingleAxis(velocity) ?: Velocity(0L)

    internal fun getNestedScope(): CoroutineScope? {
        val scope = scopeHolder.scope()
        if (scope != null) return scope
        // Logs the missing dispatcher and then returns null, so callers must still handle null.
        ErrorLog.fail(
            "in order to access nested coroutine scope" +
                    " you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
        return null
    }
}
