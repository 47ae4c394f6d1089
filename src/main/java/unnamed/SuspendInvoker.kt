/*
 * Each function emits onto an EventBus: the first wraps the callback in a SuspendInvoker, and the
 * other two emit it as it is.
 */
package unnamed

suspend fun invokeSuspend(callbacks: ActionCallback, events: EventBus) {
    events.emit(SuspendInvoker(callbacks))
}

suspend fun invokeSuspendAlt(events: EventBus, callbacks: ActionCallback) {
    events.emit(callbacks)
}

suspend fun invokeSuspendAltTwo(events: EventBus, callbacks: ActionCallback) {
    events.emit(callbacks)
}
