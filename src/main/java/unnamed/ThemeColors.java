/*
 * Defines a light and a dark colour set, each built at class load from HSL values. It also defines
 * a composition local through which composables read whichever set a theme root supplies.
 * hslToColor turns percent-based saturation and lightness into sRGB colours, and current reads the
 * local from the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.InlineClassHelperKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;

public abstract class ThemeColors {

    /**
     * The leading boolean is true here and false in darkPalette. Because these run during class
     * initialisation, any out-of-range HSL argument makes loading ThemeColors fail instead of
     * failing at first use.
     */
    public static final CutlineColors lightPalette = new CutlineColors(
            true,
            hslToColor(228f, 30f, 6f, 1f),
            hslToColor(230f, 28f, 9f, 1f),
            hslToColor(228f, 30f, 96f, 1f),
            hslToColor(228f, 16f, 74f, 1f),
            hslToColor(228f, 12f, 58f, 1f),
            hslToColor(228f, 40f, 70f, 0.07f),
            hslToColor(228f, 40f, 75f, 0.11f),
            hslToColor(228f, 50f, 85f, 0.16f),
            hslToColor(228f, 40f, 80f, 0.14f),
            hslToColor(228f, 50f, 85f, 0.24f),
            hslToColor(252f, 88f, 68f, 1f),
            hslToColor(252f, 88f, 68f, 0.16f),
            hslToColor(252f, 95f, 84f, 1f),
            hslToColor(262f, 86f, 66f, 1f),
            hslToColor(232f, 90f, 64f, 1f),
            hslToColor(192f, 88f, 56f, 1f),
            hslToColor(158f, 64f, 48f, 1f),
            hslToColor(158f, 64f, 48f, 0.15f),
            hslToColor(158f, 70f, 72f, 1f),
            hslToColor(38f, 92f, 58f, 1f),
            hslToColor(38f, 92f, 58f, 0.15f),
            hslToColor(38f, 95f, 76f, 1f),
            hslToColor(350f, 84f, 62f, 1f),
            hslToColor(350f, 84f, 62f, 0.15f),
            hslToColor(350f, 90f, 80f, 1f),
            hslToColor(262f, 86f, 60f, 0.32f),
            hslToColor(200f, 90f, 55f, 0.22f),
            hslToColor(320f, 80f, 60f, 0.14f)
    );

    /**
     * Three slots take white at fixed alphas instead of an HSL value. Arguments
     * must follow the same slot order as lightPalette.
     */
    public static final CutlineColors darkPalette = new CutlineColors(
            false,
            hslToColor(230f, 35f, 96f, 1f),
            hslToColor(232f, 30f, 92f, 1f),
            hslToColor(232f, 35f, 12f, 1f),
            hslToColor(232f, 16f, 34f, 1f),
            hslToColor(232f, 12f, 46f, 1f),
            CommonUtils.withAlpha(0.62f, ColorKt.Color(0xFFFFFFFF)),
            CommonUtils.withAlpha(0.78f, ColorKt.Color(0xFFFFFFFF)),
            CommonUtils.withAlpha(0.92f, ColorKt.Color(0xFFFFFFFF)),
            hslToColor(232f, 40f, 30f, 0.13f),
            hslToColor(232f, 40f, 30f, 0.22f),
            hslToColor(252f, 72f, 56f, 1f),
            hslToColor(252f, 80f, 60f, 0.13f),
            hslToColor(252f, 60f, 40f, 1f),
            hslToColor(262f, 74f, 58f, 1f),
            hslToColor(232f, 78f, 56f, 1f),
            hslToColor(192f, 80f, 42f, 1f),
            hslToColor(158f, 64f, 36f, 1f),
            hslToColor(158f, 64f, 40f, 0.13f),
            hslToColor(158f, 70f, 24f, 1f),
            hslToColor(34f, 92f, 46f, 1f),
            hslToColor(38f, 92f, 50f, 0.15f),
            hslToColor(30f, 80f, 30f, 1f),
            hslToColor(350f, 74f, 50f, 1f),
            hslToColor(350f, 80f, 55f, 0.12f),
            hslToColor(350f, 70f, 36f, 1f),
            hslToColor(262f, 86f, 70f, 0.30f),
            hslToColor(192f, 90f, 60f, 0.22f),
            hslToColor(320f, 80f, 70f, 0.16f)
    );

    /**
     * A static composition local: when no provider sits above the caller, the value comes from
     * DefaultValueSupplier(20). Changing a provided value recomposes everything under the
     * provider, not only the readers.
     */
    public static final ProvidableCompositionLocal fallbackTheme
            = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(20));

    /** The colours the theme root provides to the screens below it. */
    public static CutlineColors current(Composer composer) {
        // The value is cast to CutlineColors, so any provider must supply that type.
        return (CutlineColors) composer.consume(fallbackTheme);
    }

    // Hue in degrees, saturation and lightness in percent, alpha in 0..1.
    public static final long hslToColor(float h, float s, float l, float a) {
        // Saturation and lightness are divided by 100 before the range check. So hslToColor(252,
        // 88, 68, 0.16) checks 0.88 and 0.68, while a saturation of 120 becomes 1.2 and fails.
        float saturation = s / 100f;
        float lightness = l / 100f;
        Rgb space = ColorSpaces.INSTANCE.getSrgb();
        // The negated comparisons also reject NaN, since every comparison with NaN is false.
        if (!(0.0f <= h) || !(h <= 360.0f) || !(0.0f <= saturation) || !(saturation <= 1.0f)
                || !(0.0f <= lightness) || !(lightness <= 1.0f)) {
            InlineClassHelperKt.throwIllegalArgumentException("HSL (" + h + ", " + saturation + ", " + lightness
                    + ") must be in range (0..360, 0..1, 0..1)");
        }
        // hslChannel is called with 0, 8 and 4 for the red, green and blue arguments, and the
        // alpha is passed on unchanged.
        return ColorKt.Color(
                CommonUtils.hslChannel(h, saturation, lightness, 0),
                CommonUtils.hslChannel(h, saturation, lightness, 8),
                CommonUtils.hslChannel(h, saturation, lightness, 4),
                a,
                space);
    }
}
