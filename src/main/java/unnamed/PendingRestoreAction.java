/*
 * Runs a sign-in-gated restore as a one-step coroutine. The screen calls invoke, which builds a
 * fresh copy through create and starts it. invokeSuspend then hands the captured app, client and
 * five states to NavigationTabs.restorePurchases, passing itself as the continuation. The result
 * of that call, once it arrives, is what the coroutine returns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import top.dewinerpunk.cutline.CutlineApp;

/**
 * A restore held back until the user has signed in: the sign-in screen runs it afterwards and
 * shows the text it returns.
 */
public final class PendingRestoreAction extends SuspendLambda implements Function1<Object, Object> {
    public final CutlineApp app;
    public final AuthClient client;
    public final MutableState pendingAction;
    public final MutableState routeStack;
    public final MutableState phoneState;
    public final MutableState licenseState;
    public final int kind;
    /**
     * Resume point: 0 before restorePurchases is called, 1 after, so a resumed call goes straight
     * to returning its result.
     */
    public int label;

    public PendingRestoreAction(CutlineApp app, AuthClient client, MutableState pendingAction, MutableState routeStack,
            MutableState phoneState, MutableState licenseState, Continuation completion, int kind) {
        // Arity 1 matches Function1: the only argument is the completion.
        super(1, completion);
        this.app = app;
        this.client = client;
        this.pendingAction = pendingAction;
        this.routeStack = routeStack;
        this.phoneState = phoneState;
        this.licenseState = licenseState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Copies every captured value into a new instance whose label starts at 0, so each run
        // begins at the restore call and never shares a resume point with another run.
        return new PendingRestoreAction(this.app, this.client, this.pendingAction, this.routeStack, this.phoneState,
                this.licenseState, completion, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PendingRestoreAction) create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call because restorePurchases may suspend and later
                // resume this object. Without it the resume would reenter case 0 and start a
                // second restore.
                this.label = 1;
                // Returns whatever the call gives: its finished value, or the suspension marker
                // when it will resume this object later.
                return NavigationTabs.INSTANCE.restorePurchases(this.app, this.client, this.pendingAction, this.routeStack,
                        this.phoneState, this.licenseState, this);
            case 1:
                // A failure from the resumed restore arrives as a failed result and is rethrown
                // here instead of being returned.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
