package unnamed;

public abstract class DefaultDispatchers {
    /**
     * One shared default scope for the whole process.
     */
    public static final FrameHolder DEFAULT_SCOPE = new FrameHolder(new DefaultValueSupplier(6), 0);
}
