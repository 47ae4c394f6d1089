/*
 * Modifier node that runs a suspending pointer handler in a coroutine, started lazily on the first
 * pointer event, and feeds each event to that handler's waiting awaiters. awaitPointerEventScope
 * registers a PointerAwaiter under the lock and starts its block; onPointerEvent records bounds
 * and the initial-pass event, then dispatchToAwaiters resumes each awaiter waiting on that pass.
 * Detach, density and view configuration changes cancel the job, so the next event launches a
 * fresh one. onCancelPointerInput builds a replacement event for still-pressed pointers and sends
 * it through all three passes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a suspending pointer input handler and passes each pointer event to the awaiters registered for its pass.
 */
public final class PointerInputNode extends Modifier.Node implements PointerScope, DensityNode, PointerHandlerNode {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler eventHandler;
    /**
     * Registered awaiters, added under the lock.
     */
    public final ObjectVector pointerHandlers = new ObjectVector(new PointerAwaiter[16]);
    /**
     * The same object as pointerHandlers, used as the monitor for both registration and the
     * dispatch snapshot.
     */
    public final ObjectVector lock = pointerHandlers;
    /**
     * Per-dispatch snapshot so awaiters are resumed outside the lock; cleared after every
     * dispatch.
     */
    public final ObjectVector dispatchingHandlers = new ObjectVector(new PointerAwaiter[16]);
    public long boundsSize = 0;
    /**
     * Event of the latest Initial pass, or the cancel event built in onPointerEvent's counterpart
     * onCancelPointerInput.
     */
    public PointerEventData currentEvent = PointerEvents.EMPTY;
    /**
     * Null until the first event launches the handler and again after each reset.
     */
    public Job pointerJob;
    /**
     * Most recent event that still had a pointer not going up; null once every pointer has lifted.
     */
    public PointerEventData lastPointerEvent;

    public PointerInputNode(Object key1, Object key2, PointerInputEventHandler eventHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onPointerEvent(PointerEventData event, PointerPass pass, long bounds) {
        this.boundsSize = bounds;
        if (pass == PointerPass.Initial) {
            this.currentEvent = event;
        }
        // UNDISPATCHED runs the new coroutine in this call until its first suspension, so anything
        // it registers before suspending exists when dispatch runs below.
        if (this.pointerJob == null) {
            this.pointerJob = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new Coroutine2(this, null, 12));
        }
        dispatchToAwaiters(event, pass);
        // The event is kept unless every change passes isChangedToUp.
        List list = event.changes;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i < size) {
                if (!SharedUtils.isChangedToUp((PointerChange) list.get(i))) {
                    break;
                }
                i++;
            } else {
                // Example: if the only change goes up, lastPointerEvent becomes null and a later
                // cancel sends nothing.
                event = null;
                break;
            }
        }
        this.lastPointerEvent = event;
    }

    @Override
    public final void onViewConfigurationChange() {
        resetPointerInput();
    }

    /**
     * Suspends the caller; a cancelled wait triggers a CancelHandler of code 23 for this awaiter.
     */
    public final Object awaitPointerEventScope(Function2 block, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(SharedUtils.intercepted(completion), 1);
        continuation.initCancellability();
        PointerAwaiter awaiter = new PointerAwaiter(this, continuation);
        synchronized (this.lock) {
            this.pointerHandlers.add(awaiter);
            // The block is started while the lock is still held, right after its awaiter is added.
            new ResumeOnce(SharedUtils.intercepted(SharedUtils.createCoroutine(awaiter, awaiter, block))).resumeWith(Unit.INSTANCE);
        }
        continuation.invokeOnCancellation(new CancelHandler(23, awaiter));
        // getResult returns the suspension marker unless the continuation has already been
        // resumed.
        return continuation.getResult();
    }

    public final void dispatchToAwaiters(final PointerEventData event, final PointerPass pass) {
        synchronized (this.lock) {
            final ObjectVector dispatching = this.dispatchingHandlers;
            // Appends all registered awaiters to the snapshot while holding the lock.
            dispatching.addAll(dispatching.size, this.pointerHandlers);
        }
        try {
            int ordinal = pass.ordinal();
            if (ordinal == 1) {
                // The main pass reaches the awaiters in reverse order.
                final ObjectVector dispatching = this.dispatchingHandlers;
                int index = dispatching.size - 1;
                Object[] items = dispatching.items;
                // The reverse loop runs only when the last index lies within the backing array.
                if (index < items.length) {
                    for (; index >= 0; index--) {
                        PointerAwaiter awaiter = (PointerAwaiter) items[index];
                        if (pass == awaiter.pass) {
                            final CancellableContinuationImpl continuation = awaiter.continuation;
                            if (continuation != null) {
                                // The continuation is cleared before resuming, so each wait
                                // receives at most one event.
                                awaiter.continuation = null;
                                continuation.resumeWith(event);
                            }
                        }
                    }
                }
            } else if (ordinal == 0 || ordinal == 2) {
                final ObjectVector dispatching = this.dispatchingHandlers;
                Object[] items = dispatching.items;
                int count = dispatching.size;
                for (int i = 0; i < count; i++) {
                    PointerAwaiter awaiter = (PointerAwaiter) items[i];
                    if (pass == awaiter.pass) {
                        final CancellableContinuationImpl continuation = awaiter.continuation;
                        if (continuation != null) {
                            awaiter.continuation = null;
                            continuation.resumeWith(event);
                        }
                    }
                }
            } else {
                // Any other pass ordinal throws.
                throw new NoBranchException();
            }
        } finally {
            // The snapshot is cleared even if a resume throws, so the next dispatch starts empty.
            this.dispatchingHandlers.clear();
        }
    }

    /**
     * Cancels the handler coroutine and forgets it, so the next pointer event launches a new one.
     */
    public final void resetPointerInput() {
        final Job job = this.pointerJob;
        if (job != null) {
            job.cancel(new ResetCancellation(2, "Pointer input was reset"));
            this.pointerJob = null;
        }
    }

    @Override
    public final void onDensityChange() {
        resetPointerInput();
    }

    @Override
    public final float getDensity() {
        return ConstraintsFactoryAlt.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final void onDetach() {
        resetPointerInput();
    }

    @Override
    public final float getFontScale() {
        return ConstraintsFactoryAlt.requireLayoutNode(this).density.getFontScale();
    }

    @Override
    public final void onCancelPointerInput() {
        // With no recorded event nothing is sent.
        PointerEventData event = this.lastPointerEvent;
        if (event == null) {
            return;
        }
        List list = event.changes;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i < size) {
                // A cancel event is built only if at least one change is still pressed.
                if (((PointerChange) list.get(i)).pressed) {
                    // Every change is copied, not only the pressed ones, so awaiters see the whole
                    // pointer set.
                    ArrayList changes = new ArrayList(list.size());
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        PointerChange change = (PointerChange) list.get(i2);
                        changes.add(new PointerChange(change.id, change.uptimeMillis, change.position, false, change.pressure, change.uptimeMillis, change.position, change.pressed, change.pressed, change.type, 0L, 1.0f, 0L));
                    }
                    PointerEventData cancelEvent = new PointerEventData(changes, null);
                    // Set before dispatch so code reading currentEvent during the passes sees the
                    // cancel event.
                    this.currentEvent = cancelEvent;
                    dispatchToAwaiters(cancelEvent, PointerPass.Initial);
                    dispatchToAwaiters(cancelEvent, PointerPass.Main);
                    dispatchToAwaiters(cancelEvent, PointerPass.Final);
                    // Cleared so a second cancel sends nothing until a new event arrives.
                    this.lastPointerEvent = null;
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }
}
