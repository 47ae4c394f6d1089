package unnamed;

public final class DelegateContinuation extends Continuation2 {
    public SuspendingOwner owner;
    public SuspendDelegate delegate;
    public Object result;
    public int label;

    public DelegateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object resume(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call before runDelegate re-enters with this continuation.
        this.label |= Integer.MIN_VALUE;
        return LayoutHelper.runDelegate(null, null, this);
    }
}
