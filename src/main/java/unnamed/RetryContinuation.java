package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final AuthClient retryHandler;

    public Object result;

    public int label;

    public RetryContinuation(final AuthClient retryHandler, final Continuation h) {
        super(h);
        this.retryHandler = retryHandler;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit of label is set before post is resumed with this continuation. Post's
        // result is returned as is.
        this.label |= Integer.MIN_VALUE;

        return this.retryHandler.post(null, null, null, this);
    }
}
