/*
 * A click sets busyState to true, clears messageState and launches BusyCall in the given scope.
 * BusyCall calls restoreAction as a suspend function, with itself as the continuation. Whether the
 * result comes back at once or on a later resume, busyState is cleared before the value goes into
 * messageState. A failure, thrown at the call or delivered on resume, also clears busyState and
 * then propagates out of the launched coroutine, which leaves messageState null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The Pro section's Restore button: runs the restore while busy and shows the text it returns. */
public final class RestoreClickAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final Function1 restoreAction;
    public final MutableState messageState;

    public RestoreClickAction(CoroutineScope scope, MutableState busyState, Function1 restoreAction, MutableState messageState) {
        this.scope = scope;
        this.busyState = busyState;
        this.restoreAction = restoreAction;
        this.messageState = messageState;
    }

    @Override
    public Unit invoke() {
        // Busy is set and the old message is cleared before the coroutine starts, so a previous
        // message does not stay on screen beside a running restore.
        busyState.setValue(Boolean.TRUE);
        messageState.setValue(null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BusyCall(this, null));
        return Unit.INSTANCE;
    }

    /**
     * A suspend lambda written as a state machine: label 0 makes the call and label 1 takes the
     * resumed result. Any other label means a resume arrived before invoke.
     */
    static final class BusyCall extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final RestoreClickAction owner;
        int label;

        BusyCall(RestoreClickAction owner, Continuation completion) {
            super(2, completion);
            this.owner = owner;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new BusyCall(owner, completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((BusyCall) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object message;
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    try {
                        message = owner.restoreAction.invoke(this);
                    } catch (RuntimeException e) {
                        owner.busyState.setValue(Boolean.FALSE);
                        throw e;
                    }
                    // COROUTINE_SUSPENDED means restoreAction will resume this lambda later with
                    // its result. label was set to 1 before the call, so that resume lands in case
                    // 1.
                    if (message == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return message;
                    }
                    break;
                case 1:
                    if (result instanceof Result.Failure) {
                        owner.busyState.setValue(Boolean.FALSE);
                        ResultKt.throwOnFailure(result);
                    }
                    message = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Both paths reach this point with the restore's value, which may be null.
            // messageState receives it as is.
            owner.busyState.setValue(Boolean.FALSE);
            owner.messageState.setValue(message);
            return Unit.INSTANCE;
        }
    }
}
