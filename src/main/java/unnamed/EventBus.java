package unnamed;

/**
 * Thin wrapper around an {@link EventFlow} for one-shot event publication.
 */
public final class EventBus {
    public final EventFlow events = Flows.sharedFlow(1, OverflowPolicy.DROP_OLDEST);

    public final Object emit(BusEvent event, Continuation continuation) {
        Object result = events.emit(event, continuation);
        // A suspended emit is returned unchanged so the caller suspends; otherwise the call
        // completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(BusEvent event) {
        events.tryEmit(event);
    }
}
