package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final TextClassificationHelper stateMachine;
    public ContinuationState2 state;
    public CharSequence text;
    public Object result;
    public long offset;
    public Object classifiedText;
    public int label;

    public SuspendContinuation2(TextClassificationHelper textClassificationHelper, Continuation2 continuation2) {
        super(continuation2);
        this.stateMachine = textClassificationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption of the classifyText state machine,
        // which is re-entered with this continuation and its stored result.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.classifyText(null, 0L, null, this);
    }
}
