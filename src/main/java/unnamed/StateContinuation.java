package unnamed;

public final class StateContinuation extends Continuation2 {
    public Object anchor;
    public Object state;
    public Object previous;
    public ActionCallback action;
    public Object layout;
    public Object pending;
    public Object src;
    public Object offset;
    public Object bounds;
    public Object passed;
    public int label;

    public StateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object passed) {
        this.passed = passed;
        int label = this.label | 0x80000000;
        this.label = label;
        return LayoutHelper.runPass(null, null, null, null, null, this);
    }
}
