package unnamed;

/**
 * Simple holder that keeps the resolved font together with its style.
 */
public final class ResolvedFontPair {
    /**
     * Both values are set once at construction and never change.
     */
    public final FontFace font;
    public final FontStyleSpec style;

    public ResolvedFontPair(FontFace font, FontStyleSpec style) {
        this.font = font;
        this.style = style;
    }
}
