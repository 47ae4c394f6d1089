package unnamed;

/**
 * Font families used inside editor themes and previews.
 */
public abstract class FontFamilies {
    public static final Asset defaultFamily;
    public static final NamedOption sansSerif;
    public static final NamedOption serif;
    public static final NamedOption monospace;

    static {
        // Each named option pairs a generic family name with a second descriptive string.
        defaultFamily = new Asset();
        sansSerif = new NamedOption("sans-serif", "FontFamily.SansSerif");
        serif = new NamedOption("serif", "FontFamily.Serif");
        monospace = new NamedOption("monospace", "FontFamily.Monospace");
    }
}
