/*
 * Runs NavigationTabs.restoreSilently once as a coroutine, passing the app object, the auth client
 * and the phone and licence states, and finishes with Unit. label records the resume point: 0
 * before the call and 1 after it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import top.dewinerpunk.cutline.CutlineApp;

/** The main screen's start effect: refreshes the licence from the account server, silently. */
public final class SyncOnStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CutlineApp app;
    public final AuthClient client;
    public final MutableState phoneState;
    public final MutableState licenseState;
    public int label;

    /**
     * Passes arity 2 to SuspendLambda; completion is the continuation that receives the result.
     */
    public SyncOnStartLambda(CutlineApp app, AuthClient client, MutableState phoneState, MutableState licenseState, Continuation completion) {
        super(2, completion);
        this.app = app;
        this.client = client;
        this.phoneState = phoneState;
        this.licenseState = licenseState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance with label 0 and the same captured values.
        return new SyncOnStartLambda(this.app, this.client, this.phoneState, this.licenseState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncOnStartLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that a resumption after suspension lands in case
                // 1.
                this.label = 1;
                if (NavigationTabs.INSTANCE.restoreSilently(this.app, this.client, this.phoneState, this.licenseState, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure that restoreSilently resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only when the coroutine is resumed with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
