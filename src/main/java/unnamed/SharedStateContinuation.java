package unnamed;

/**
 * Resumption frame for awaitValue. It stores the result and sets the sign bit of labelBits before
 * re-entering.
 */
public final class SharedStateContinuation extends ResumableFrame {
    public FloatHolder sharedState;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ComposeFunctions.awaitValue(null, 0.0f, this);
    }

    public SharedStateContinuation(Resumable completion) {
        super(completion);
    }
}
