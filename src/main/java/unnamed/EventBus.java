/*
 * Publishes interaction events to collectors through one shared flow. emit passes the suspension
 * marker up to the caller when the flow suspends and otherwise returns Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Thin wrapper around an {@link MutableSharedFlow} for one-shot event publication.
 */
public final class EventBus {
    /**
     * No replay and one buffer slot with DROP_OLDEST, so tryEmit always succeeds and a newer event
     * replaces an older one that has not been delivered.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(Interaction event, Continuation continuation) {
        Object result = events.emit(event, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Interaction event) {
        events.tryEmit(event);
    }
}
