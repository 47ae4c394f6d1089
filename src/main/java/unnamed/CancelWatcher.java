/*
 * Runs a small coroutine body that either marks the shared ScreenViewModelState as locked and
 * releases its lockGate, or calls unlock() on it, depending on kind. invoke(scope, continuation)
 * builds a fresh instance through create and runs invokeSuspend on it at once with Unit. create
 * copies kind and the state into the new instance, so every run works on the same state object. No
 * branch suspends, so invokeSuspend returns Unit and never a suspension marker.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

// Varianten 0, 3 und 6 setzen die Sperre und geben das wartende Tor frei; alle anderen rufen unlock() auf
public final class CancelWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create and invokeSuspend; create keeps 0 to 6 as they are and turns
     * any other value into 7, which then takes the unlock branch.
     */
    public final int kind;
    /**
     * The same object is handed to every copy made by create, so a lock or unlock done by any copy
     * is seen by all holders of this state.
     */
    public final ScreenViewModelState screenState;

    public CancelWatcher(ScreenViewModelState screenViewModelState, Continuation continuation, int kind) {
        // Arity 2 matches the Function2 contract of a coroutine scope plus a continuation.
        super(2, continuation);
        this.kind = kind;
        this.screenState = screenViewModelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All branches are identical: a new instance carrying the caller's continuation runs
        // invokeSuspend, and its result is dropped in favour of Unit, which is fine because no
        // branch suspends.
        switch (kind) {
            case 0:
                {
                    ((CancelWatcher) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((CancelWatcher) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((CancelWatcher) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((CancelWatcher) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((CancelWatcher) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((CancelWatcher) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((CancelWatcher) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((CancelWatcher) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        ScreenViewModelState state = this.screenState;
        switch (kind) {
            case 0:
                return new CancelWatcher(state, continuation, 0);
            case 1:
                return new CancelWatcher(state, continuation, 1);
            case 2:
                return new CancelWatcher(state, continuation, 2);
            case 3:
                return new CancelWatcher(state, continuation, 3);
            case 4:
                return new CancelWatcher(state, continuation, 4);
            case 5:
                return new CancelWatcher(state, continuation, 5);
            case 6:
                return new CancelWatcher(state, continuation, 6);
            default:
                // Any kind outside 0 to 6 ends up as 7, which takes the unlock default in
                // invokeSuspend.
                return new CancelWatcher(state, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScreenViewModelState state = this.screenState;
        switch (kind) {
            case 0:
                {
                    // Rethrows only if obj is a failed Result; the Unit passed from invoke lets it
                    // through.
                    ResultKt.throwOnFailure(obj);
                    // The flag is set before the gate is completed, so coroutines resumed by the
                    // gate already see locked as true.
                    state.locked = true;
                    CompletableDeferred lockGate = state.lockGate;
                    // Only an active gate is completed with null; a gate that is already completed
                    // or cancelled is left as it is, so repeated lock runs are harmless.
                    if (lockGate.isActive()) {
                        lockGate.complete(null);
                    }
                    return unit;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                // Release branches delegate entirely to unlock(); they do not touch lockGate here.
                state.unlock();
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                state.unlock();
                return unit;
            case 3:
                {
                    ResultKt.throwOnFailure(obj);
                    state.locked = true;
                    CompletableDeferred lockGate = state.lockGate;
                    if (lockGate.isActive()) {
                        lockGate.complete(null);
                    }
                    return unit;
                }
            case 4:
                ResultKt.throwOnFailure(obj);
                state.unlock();
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                state.unlock();
                return unit;
            case 6:
                {
                    ResultKt.throwOnFailure(obj);
                    state.locked = true;
                    CompletableDeferred lockGate = state.lockGate;
                    if (lockGate.isActive()) {
                        lockGate.complete(null);
                    }
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(obj);
                state.unlock();
                return unit;
        }
    }
}
