package unnamed;

public final class EmptyBorderStyle extends NodeOperation {
    /**
     * Shared instance built with arguments 0, 0 and 3.
     */
    public static final EmptyBorderStyle DEFAULT = new EmptyBorderStyle(0, 0, 3);

    @Override
    public final void process(RenderInput input, RenderParams params, ValueSink sink, RenderContext context, RenderOptions options) {
        // Ignores every input and always writes 0.
        sink.put(0);
    }

    public EmptyBorderStyle(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
