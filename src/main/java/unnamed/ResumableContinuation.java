/*
 * Continuation object for the suspending withTimeout call on owner: each resume stores the value
 * in result, flags label and calls withTimeout again with this continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class ResumableContinuation extends ContinuationImpl {
    public Job state;
    public Object result;
    public int label;
    public final AwaitPointerEventScope owner;

    public ResumableContinuation(AwaitPointerEventScope suspendingOwner, Continuation continuation) {
        super(continuation);
        // The owner is final, so every re-entry runs withTimeout on the same pointer scope.
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call before withTimeout re-enters with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeout(0L, null, this);
    }
}
