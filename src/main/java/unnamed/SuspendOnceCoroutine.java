package unnamed;

public final class SuspendOnceCoroutine extends ya2 {
    public final pu0 block;
    public final g30 completion;
    /**
     * At 0 the block runs, at 1 the resumed value is returned, and any later call reports
     * completion.
     */
    public int state;

    public SuspendOnceCoroutine(g30 parentContext, g30 completion, pu0 block) {
        super(parentContext);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object q(Object obj) {
        int n = this.state;
        if (n == 0) {
            this.state = 1;
            io0.Y(obj);
            pu0 block = this.block;
            // The state moves before the block runs, so a resume lands in the second branch.
            return block.i(completion, this);
        }
        if (n == 1) {
            this.state = 2;
            io0.Y(obj);
            return obj;
        }
        o70.i("This coroutine had already completed");
        return null;
    }
}
