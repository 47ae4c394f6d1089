/*
 * Runs block once with completion and itself as arguments, then returns the value it is resumed
 * with. Any later resumption throws.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendOnceCoroutine extends RestrictedContinuationImpl {
    public final Function2 block;
    public final Continuation completion;
    /**
     * 0 before the block runs, 1 while waiting to be resumed, 2 once finished.
     */
    public int state;

    public SuspendOnceCoroutine(Continuation parentContext, Continuation completion, Function2 block) {
        super(parentContext);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int n = this.state;
        if (n == 0) {
            this.state = 1;
            ResultKt.throwOnFailure(obj);
            Function2 block = this.block;
            // If the block suspends, its eventual result comes back through the state 1 branch.
            return block.invoke(completion, this);
        }
        if (n == 1) {
            this.state = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
