package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public final AuthClient retryHandler;

    public Object result;

    public int label;

    public RetryContinuation(final AuthClient retryHandler, final ContinuationBase h) {
        super(h);
        this.retryHandler = retryHandler;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit of label is set before execute is resumed with this continuation. Execute's
        // result is returned as is.
        this.label |= Integer.MIN_VALUE;

        return this.retryHandler.execute(null, null, null, this);
    }
}
