package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public SuspendState state;
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public ResumableContinuation(SuspendingOwner suspendingOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call before suspendFor re-enters with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendFor(0L, null, this);
    }
}
