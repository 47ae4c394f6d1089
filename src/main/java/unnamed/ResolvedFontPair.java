package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontStyle;

/**
 * Simple holder that keeps the resolved font together with its style.
 */
public final class ResolvedFontPair {
    /**
     * Both values are set once at construction and never change.
     */
    public final Font font;
    public final FontStyle style;

    public ResolvedFontPair(Font font, FontStyle style) {
        this.font = font;
        this.style = style;
    }
}
