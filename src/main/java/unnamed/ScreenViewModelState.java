package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * The lock CancelWatcher's coroutines set and clear: locking completes lockGate, which those
 * waiting for the lock await; unlocking clears the lock and gives the next lock a fresh gate.
 */
public final class ScreenViewModelState {
    public boolean locked;
    public CompletableDeferred lockGate = CompletableDeferredKt.CompletableDeferred((Job) null);

    public void unlock() {
        locked = false;
        if (!lockGate.isActive()) {
            lockGate = CompletableDeferredKt.CompletableDeferred((Job) null);
        }
    }
}
