package unnamed;

public abstract class SpecHolder {
    public static final FrameHolder DefaultSpec;

    static {
        // Built once at class load and shared by every caller.
        final FrameConfig spec = new FrameConfig(18);
        DefaultSpec = new FrameHolder(spec, 1);
    }
}
