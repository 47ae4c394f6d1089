/*
 * Wraps one call to NavigationTabs.INSTANCE.applyRedeemCode as a one-shot suspend function that
 * takes only a continuation. invoke makes a fresh copy bound to the caller's continuation and
 * starts it at label 0. applyRedeemCode either returns its value at once or suspends, and on
 * resume label 1 hands back the value it produced.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * A redeem held back until the user has signed in: the sign-in screen runs it afterwards and
 * shows the text it returns (null when the code was applied).
 */
public final class PendingRedeemAction extends SuspendLambda implements Function1<Object, Object> {
    public final String code;
    public final CutlineApp app;
    public final AuthClient client;
    public final MutableState pendingAction;
    public final MutableState routeStack;
    public final MutableState phoneState;
    public final MutableState licenseState;
    // 1: queued because there was no session; 0: queued after the server signed the user out.
    public final int reason;
    /**
     * The resume point: 0 before the first step, 1 once applyRedeemCode has been called.
     */
    public int label;

    public PendingRedeemAction(String code, CutlineApp app, AuthClient client, MutableState pendingAction, MutableState routeStack,
            MutableState phoneState, MutableState licenseState, Continuation completion, int reason) {
        super(1, completion);
        this.code = code;
        this.app = app;
        this.client = client;
        this.pendingAction = pendingAction;
        this.routeStack = routeStack;
        this.phoneState = phoneState;
        this.licenseState = licenseState;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Every field, including reason, is copied into a new instance, so each invocation has its
        // own label starting at 0.
        return new PendingRedeemAction(this.code, this.app, this.client, this.pendingAction, this.routeStack, this.phoneState,
                this.licenseState, completion, this.reason);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PendingRedeemAction) create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label is set before the call so that a suspension resumes in case 1 and does not
                // repeat case 0.
                this.label = 1;
                Object message = NavigationTabs.INSTANCE.applyRedeemCode(this.app, this.client, this.pendingAction, this.routeStack,
                        this.phoneState, this.licenseState, this.code, this);
                // This is either COROUTINE_SUSPENDED, which makes the caller wait, or the finished
                // message returned directly.
                return message;
            }
            case 1:
                // A failure from applyRedeemCode arrives as a failed Result and is rethrown here.
                // Otherwise result is the message it produced.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                // This class only ever sets label to 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
