/*
 * Merges optional overrides into a default ko2 text style. resolveStyle first checks whether every
 * override is unset or equal to the default's value, and if so returns the same defaults object.
 * Otherwise it resolves a foreground brush from the brush, color and alpha arguments and
 * reconciles it with the default's brush. It then builds a new ko2 that takes each field from the
 * override when it is set and from the defaults otherwise. The static block picks defaultBrush
 * from ComposeCalls.BLACK.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpanStyles {

    public static final long defaultFontSize = TextUnitKt.getSp(14);
    public static final long zeroLength = TextUnitKt.getSp(0);
    public static final long unspecifiedColor = hs.f;
    public static final wx2 defaultBrush;

    // Merges the given overrides into defaults; returns defaults itself when nothing would change
    public static final ko2 resolveStyle(
            ko2 defaults, long color, qm brush, float alpha, long fontSize,
            FontWeight fontWeight, ct0 fontStyle, dt0 fontSynthesis, fs0 fontFamily,
            String fontFeatureSettings, long letterSpacing, mj localeList,
            xx2 baselineShift, bh1 textGeometricTransform, long background,
            ow2 shadow, xj2 decoration, ge3 placeholder) {

            TextForegroundStyle unspecifiedBrush = TextForegroundStyle.Unspecified.INSTANCE;
            dz2[] dz2s = cz2.b;
            // The code treats a length as unset when bits 32–39 are all zero; letterSpacing is
            // tested with the same mask below.
            long fontSizeType = fontSize & 0xFF00000000L;

            // Check if all overrides are unset or equal to the default style's values
            if ((fontSizeType == 0L || cz2.a(fontSize, defaults.b))
                    && (brush != null || color == 16L || k53.a(color, defaults.a.d()))
                    && (fontStyle == null || fontStyle.equals(defaults.d))
                    && (fontWeight == null || fontWeight.equals(defaults.c))
                    && (fontFamily == null || fontFamily == defaults.f)
                    && ((letterSpacing & 0xFF00000000L) == 0L || cz2.a(letterSpacing, defaults.h))
                    && (shadow == null || shadow.equals(defaults.m))
                    && Intrinsics.areEqual(brush, defaults.a.j())
                    && (brush == null || alpha == defaults.a.b())
                    && (fontSynthesis == null || fontSynthesis.equals(defaults.e))
                    && (fontFeatureSettings == null || fontFeatureSettings.equals(defaults.g))
                    && (localeList == null || localeList.equals(defaults.i))
                    // check baselineShift for null/equality
                    && (baselineShift == null || baselineShift.equals(defaults.j))
                    // check textGeometricTransform for null/equality
                    && (textGeometricTransform == null || textGeometricTransform.equals(defaults.k))
                    && (background == 16L || k53.a(background, defaults.l))
                    && (decoration == null || decoration.equals(defaults.n))
                    && (placeholder == null || placeholder.equals(defaults.o))
            ) {
                // Returning the same object rather than an equal copy lets callers compare the
                // result to defaults by reference.
                return defaults;
            }
            // Resolve the final Brush
            wx2 brushFinal;
            // A non-null brush takes precedence, so color is ignored whenever a brush is given;
            // the early-return check skips its color test for the same reason.
            if (brush != null) {
                if (brush instanceof co2) {
                    // Resolve ColorBrush: apply alpha to the color
                    co2 colorBrush = (co2) brush;
                    long resolvedColor = lo0.R(alpha, colorBrush.a);
                    // If applying alpha yields the 16L value the code uses as "no color", the
                    // result falls back to the unspecified brush rather than wrapping 16L.
                    if (resolvedColor != 16L) {
                        brushFinal = new vs(resolvedColor);
                    } else {
                        brushFinal = unspecifiedBrush;
                    }
                } else if (brush instanceof vj2) {
                    // Resolve BrushStyle: apply alpha to the brush style
                    brushFinal = new sm((vj2) brush, alpha);
                } else {
                    // A brush that is neither co2 nor vj2 ends the call with this exception rather
                    // than being dropped.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else if (color != 16L) {
                // The color is used as given, with no alpha applied; alpha only affects brush
                // arguments.
                brushFinal = new vs(color);
            } else {
                brushFinal = unspecifiedBrush;
            }

            // Combine the final Brush with 'defaults.a'
            wx2 defaultableBrush = defaults.a;
            boolean finalIsStyle = brushFinal instanceof sm;

            // Traced cases: if both are sm, a new sm is built and a NaN alpha takes the default's.
            // If only the default is sm, a plain color result is replaced by the default brush
            // style. If the result is the unspecified brush, the default brush is kept. If only
            // the result is sm, it replaces the default.
            if (finalIsStyle && defaultableBrush instanceof sm) {
                // Both are brush styles: keep the final brush, taking the default alpha when its own is NaN
                sm finalBrushStyle = (sm) brushFinal;
                float alphaFinal = finalBrushStyle.k;
                // Only NaN counts as unset here; an alpha of 0 is kept and does not fall back to
                // the default.
                float alphaResult = Float.isNaN(alphaFinal) ? ((sm) defaultableBrush).k : alphaFinal;
                brushFinal = new sm(finalBrushStyle.j, alphaResult);
            } else if (!finalIsStyle && (defaultableBrush instanceof sm || brushFinal.equals(unspecifiedBrush))) {
                // Keep the default brush
                brushFinal = defaultableBrush;
            }

            // Each argument uses the same unset test as the early-return check: null for objects,
            // the zero-mask for lengths, and 16L for background. Any field left unset keeps the
            // default's value.
            return new ko2(
                    brushFinal,
                    (fontSizeType == 0L ? defaults.b : fontSize), // fontSize
                    (fontWeight == null ? defaults.c : fontWeight), // fontWeight
                    (fontStyle == null ? defaults.d : fontStyle), // fontStyle
                    (fontSynthesis == null ? defaults.e : fontSynthesis), // fontSynthesis
                    (fontFamily == null ? defaults.f : fontFamily), // fontFamily
                    (fontFeatureSettings == null ? defaults.g : fontFeatureSettings), // fontFeatureSettings
                    ((letterSpacing & 0xFF00000000L) == 0L ? defaults.h : letterSpacing), // letterSpacing
                    (localeList == null ? defaults.i : localeList), // localeList
                    (baselineShift == null ? defaults.j : baselineShift), // baselineShift
                    (textGeometricTransform == null ? defaults.k : textGeometricTransform), // textGeometricTransform
                    (background == 16L ? defaults.l : background), // background
                    (shadow == null ? defaults.m : shadow), // shadow
                    (decoration == null ? defaults.n : decoration), // decoration
                    (placeholder == null ? defaults.o : placeholder)
            );
    }
    static {
        wx2 brushFinal;
        long colorLong = ComposeCalls.BLACK;

        // Uses black unless it equals the 16L sentinel, in which case the unspecified brush is
        // used.
        if (colorLong != 16L) {
            // Built once, when the class is initialised; resolveStyle does not read it.
            brushFinal = new vs(colorLong);
        } else {
            brushFinal = TextForegroundStyle.Unspecified.INSTANCE;
        }
        defaultBrush = brushFinal;

    }
}
