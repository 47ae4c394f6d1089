package unnamed;

public final class ContinuationState extends Continuation2 {
    public Holder frame;
    public TapState tapState;
    public StateOwner owner;
    public ActionCallback callback;
    public Object result;
    public int label;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result and sets the top bit of label before re-entering animateTo
        // with this frame.
        this.result = result;
        int label = this.label | 0x80000000;
        this.label = label;
        return MiscUtils.animateTo(null, null, 0L, null, this);
    }
}
