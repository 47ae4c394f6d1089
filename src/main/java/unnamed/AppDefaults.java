package unnamed;

public final class AppDefaults {
    /**
     * This single shared instance is built once, when the class loads.
     */
    public static final TypefaceLoader DEFAULT_CONFIG = new TypefaceLoader(6);
}
