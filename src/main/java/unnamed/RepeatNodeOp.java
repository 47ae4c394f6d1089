package unnamed;

public final class RepeatNodeOp extends NodeOperation {

    public static final RepeatNodeOp INSTANCE = new RepeatNodeOp(1, 0, 2);

    public RepeatNodeOp(int code, int inputs, int outputs) {
        super(code, inputs, outputs);
    }

    @Override
    public final void process(
        OpScope scope,
        NodeApplier nodeApplier,
        xm2 writer,
        t92 manager,
        xx1 changeList) {
        // A count of zero or less advances nothing.
        int count = scope.getInt(0);

        for (int i = 0; i < count; i++) {
            nodeApplier.advance();
        }
    }
}
