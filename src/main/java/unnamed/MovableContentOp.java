package unnamed;

public final class MovableContentOp extends NodeOperation {

    /**
     * INSTANCE declares four inputs, which process reads by index 0 to 3.
     */
    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    public MovableContentOp(int code, int inputs, int outputs) {
        super(code, inputs, outputs);
    }

    @Override
    public final void process(OpScope scope, NodeApplier nodeApplier, xm2 writer, t92 manager, xx1 changeList) {
        // Inputs 2 and 3 are references, 1 is the composition context and 0 is the locator.
        Reference reference = (Reference) scope.getInput(2);
        Reference reference2 = (Reference) scope.getInput(3);
        t00 compositionContext = (t00) scope.getInput(1);
        Locator locator = (Locator) scope.getInput(0);

        compositionContext.m(reference);

        // This step always reports the failure after handing the reference to m.
        Errors.fail("Could not resolve state for movable content");
        ErrorLog.reportFatal();
    }
}
