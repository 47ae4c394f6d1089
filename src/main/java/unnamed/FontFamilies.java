/*
 * Creates one shared default family and the sans-serif, serif and monospace generic families when
 * the class loads. Each generic family gets the platform family name first and the text its
 * toString shows second.
 */
package unnamed;

import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;

/**
 * Font families used inside editor themes and previews.
 */
public abstract class FontFamilies {
    public static final DefaultFontFamily defaultFamily;
    public static final GenericFontFamily sansSerif;
    public static final GenericFontFamily serif;
    public static final GenericFontFamily monospace;

    static {
        defaultFamily = new DefaultFontFamily();
        sansSerif = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
        serif = new GenericFontFamily("serif", "FontFamily.Serif");
        monospace = new GenericFontFamily("monospace", "FontFamily.Monospace");
    }
}
