/*
 * Measures text with Compose's paragraph layout and packs two pixel sizes into one long.
 * digestToLong lays out the string with no width or height bound and puts the rounded-up minimum
 * intrinsic width in the high 32 bits and the rounded-up height in the low 32 bits. digestDefault
 * applies this to the fixed TAG string.
 */
package unnamed;

import androidx.compose.foundation.text.TextDelegateKt;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;

import kotlin.text.StringsKt;

public abstract class Digests {
    public static final String TAG = StringsKt.repeat("H", 10);

    public static final long digestToLong(TextStyle algorithm, Density source, FontFamily.Resolver options, String text, int version) {
        Paragraph digest = UiBridge.paragraph(
            text,
            algorithm,
            ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE),
            source,
            options,
            version
        );
        // For example, a width of 37 and a height of 20 give (37L << 32) | 20. The 0xffffffffL
        // mask keeps the low int from sign-extending into the high half.
        return ((long) TextDelegateKt.ceilToIntPx(digest.getMinIntrinsicWidth()) << 32)
            | (TextDelegateKt.ceilToIntPx(digest.getHeight()) & 0xffffffffL);
    }

    public static long digestDefault(TextStyle algorithm, Density source, FontFamily.Resolver options) {
        // Measures ten repeated "H" characters with version 1.
        return digestToLong(algorithm, source, options, TAG, 1);
    }
}
