/*
 * Starts a redeem on the given coroutine scope. The click trims the typed code, marks the section
 * busy and clears the old message, then launches BusyCall, which awaits redeemAction and writes
 * its result back into the shared states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The Pro section's Redeem button: runs the redeem for the typed code while the section shows
 * itself busy, then shows the returned message (null: the code was applied, and the field clears).
 */
public final class RedeemClickAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final Function2 redeemAction;
    public final MutableState codeState;
    public final MutableState messageState;
    public final int kind;

    public RedeemClickAction(CoroutineScope scope, MutableState busyState, Function2 redeemAction, MutableState codeState, MutableState messageState, int kind) {
        this.scope = scope;
        this.busyState = busyState;
        this.redeemAction = redeemAction;
        this.codeState = codeState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Surrounding spaces are dropped before the code is sent.
        String code = ((String) codeState.getValue()).trim();
        busyState.setValue(Boolean.TRUE);
        // The message is cleared so one from an earlier attempt is not shown while this one runs.
        messageState.setValue(null);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = new BusyCall(this, code, null);
        // The coroutine is launched with no extra context and scheduled at once; the click returns
        // without waiting for it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

    /** The redeem call itself: redeemAction(code) and its message, with the busy flag cleared after. */
    static final class BusyCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final RedeemClickAction owner;
        final String code;
        /**
         * Step of the suspend state machine: 0 before the call, and 1 once redeemAction has
         * suspended and the result arrives on resume.
         */
        int label;

        BusyCall(RedeemClickAction owner, String code, Continuation completion) {
            super(2, completion);
            this.owner = owner;
            this.code = code;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            // Each invoke builds a new BusyCall for its completion, so every run starts at label
            // 0.
            return new BusyCall(owner, code, completion);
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
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    try {
                        // This object is passed as the continuation. If redeemAction suspends, it
                        // returns the suspended marker, and invokeSuspend is called again later
                        // with label 1.
                        message = owner.redeemAction.invoke(code, this);
                    } catch (RuntimeException e) {
                        // A call that throws before suspending still clears the busy flag.
                        owner.busyState.setValue(Boolean.FALSE);
                        throw e;
                    }
                    if (message == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return message;
                    }
                    break;
                case 1:
                    // On resume, the result is either the returned message or a failure, which
                    // clears the busy flag and is rethrown.
                    message = result instanceof kotlin.Result.Failure ? null : result;
                    if (result instanceof kotlin.Result.Failure) {
                        owner.busyState.setValue(Boolean.FALSE);
                        kotlin.ResultKt.throwOnFailure(result);
                    }
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // The busy flag is cleared before the message is set, and only a null message empties
            // the typed code.
            owner.busyState.setValue(Boolean.FALSE);
            owner.messageState.setValue(message);
            if (message == null) {
                owner.codeState.setValue("");
            }
            return Unit.INSTANCE;
        }
    }
}
