package unnamed;

public abstract class DefaultsHolder {
    /**
     * One shared instance, so every use of DEFAULT sees the same object.
     */
    public static final FrameHolder DEFAULT = new FrameHolder(new FrameConfig(17), 0);
}
