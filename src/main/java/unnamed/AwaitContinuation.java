package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public AwaitContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before awaitCancellation is re-entered, and this call always
        // reports suspension.
        this.label |= Integer.MIN_VALUE;
        DelayKt.awaitCancellation(this);

        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
