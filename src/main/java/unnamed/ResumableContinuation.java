package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public SuspendState state;
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public ResumableContinuation(SuspendingOwner suspendingOwner, Continuation2 continuation) {
        this.owner = suspendingOwner;
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call before suspendFor re-enters with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendFor(0L, null, this);
    }
}
