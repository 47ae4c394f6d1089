package unnamed;

public final class AwaitContinuation extends ContinuationBase {
    public Object result;

    public int label;

    public AwaitContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before awaitSuspend is re-entered, and this call always
        // reports suspension.
        this.label |= Integer.MIN_VALUE;
        MediaUtils.awaitSuspend(this);

        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
