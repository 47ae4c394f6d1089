/*
 * A single Function1 whose behavior is picked by kind, covering many unrelated callbacks: handlers
 * that only cast their argument, a time-expression builder, a scroll-spec choice for TV devices,
 * an icon drawing, copy-and-toggle updates of clip, overlay and button records, a clip filter, a
 * quoted list entry, a message getter and full-line grid spans. Kinds with no case, such as 3,
 * return null.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Path;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ShapeMapper implements Function1 {
    /**
     * Packed color values; only the first is read here, as the background that kind 20 switches
     * on.
     */
    public static final List badgeColorOptions = CollectionsKt.listOf(new Long[]{4279509309L, 4278190080L, 4294951175L, 4294919482L, 4281389400L, 4290730738L});

    /**
     * Fixed per instance; every invoke call branches on it.
     */
    public final int kind;

    public ShapeMapper(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kinds 0, 1, 2, 5, 7, 8, 23 and 28 only cast or unbox the argument and return
                // Unit, so a wrong argument type still throws.
                TextLayoutResult args = (TextLayoutResult) obj;
                return unit;
            case 1:
                TextLayoutResult args2 = (TextLayoutResult) obj;
                return unit;
            case 2:
                ((Long) obj).longValue();
                return unit;
            case 4:
                Pair range = (Pair) obj;
                range.getClass();
                double start = ((Number) range.getFirst()).doubleValue();
                double end = ((Number) range.getSecond()).doubleValue();
                // Locale.ROOT keeps the decimal separator a dot on any device. For start 2 and end
                // 5 the result is (1-0.75*clip(min((t-1.800)/.2,(5.300-t)/.3),0,1)), which is 1
                // before 1.8 and after 5.3, 0.25 from 2 to 5, with linear ramps in between.
                Locale locale = Locale.ROOT;
                String format = String.format(locale, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(start - 0.2)}, 1));
                // volume envelope: ramps in before the range and out after it
                return "(1-0.75*clip(min((t-" + format + ")/.2,(" + String.format(locale, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(end + 0.3)}, 1)) + "-t)/.3),0,1))";
            case 5:
                LayoutCoordinates layoutArgs = (LayoutCoordinates) obj;
                return unit;
            case 6:
                Function0 trigger = (Function0) obj;
                trigger.invoke();
                return unit;
            case 7:
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                return unit;
            case 8:
                Placeable.PlacementScope scope2 = (Placeable.PlacementScope) obj;
                return unit;
            case 9:
                CompositionLocalAccessorScope composeScope = (CompositionLocalAccessorScope) obj;
                ProvidableCompositionLocal frameHolder = AndroidCompositionLocals_androidKt.getLocalContext();
                composeScope.getClass();
                Object style;
                // Reads the Android Context from the composition locals; devices that declare the
                // leanback (TV) feature get the pivot bring-into-view spec, and all others get the
                // default spec.
                if (!((Context) composeScope.getCurrentValue(frameHolder)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.Companion.getClass();
                    style = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
                } else {
                    style = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                }
                return style;
            case 10:
                DrawScope drawing = (DrawScope) obj;
                drawing.getClass();
                // the icon is laid out on a 120-unit grid scaled to the canvas width
                float scale = Float.intBitsToFloat((int) (DrawCalls.size(drawing) >> 32)) / 120.0f;
                List gradientColors = ArraysKt.asList(new Object[]{InlineValues.color(ColorKt.Color(4287323376L)), InlineValues.color(ColorKt.Color(4283395058L)), InlineValues.color(ColorKt.Color(4280468456L))});
                float f = 4.0f * scale;
                // Offsets and sizes are packed the same way, with x or width in the high bits and
                // y or height in the low bits; j and j2 run the gradient diagonally from (4, 4) to
                // (116, 116) grid units.
                long j = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 4294967295L;
                float f2 = 116.0f * scale;
                long j2 = (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
                float f3 = 112.0f * scale;
                float f4 = 34.0f * scale;
                // The filled card is drawn first and the thin translucent white outline, inset by
                // half a unit, second, so the outline sits on top.
                DrawCalls.drawRoundRect(drawing, ComposeCalls.linearGradient(gradientColors, j, j2), (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 4294967295L, (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f3) & 4294967295L, (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f4) & 4294967295L, null, 240);
                long j3 = ComposeCalls.WHITE;
                long b = ComposeCalls.withAlpha(0.35f, j3);
                float f5 = 4.5f * scale;
                long j4 = (long) Float.floatToRawIntBits(f5) << 32 | Float.floatToRawIntBits(f5) & 4294967295L;
                float f6 = 111.0f * scale;
                long j5 = (long) Float.floatToRawIntBits(f6) << 32 | Float.floatToRawIntBits(f6) & 4294967295L;
                float f7 = 33.5f * scale;
                DrawCalls.drawRoundRect(drawing, b, j4, j5, (long) Float.floatToRawIntBits(f7) << 32 | Float.floatToRawIntBits(f7) & 4294967295L, DrawCalls.stroke(1.0f * scale), 224);
                // A white triangle pointing right, with corners at (46, 36), (86, 60) and (46, 84)
                // in grid units.
                AndroidPath painter = (AndroidPath) AndroidPath_androidKt.Path();
                float f8 = 46.0f * scale;
                Path path = painter.getInternalPath();
                path.moveTo(f8, 36.0f * scale);
                painter.lineTo(86.0f * scale, 60.0f * scale);
                painter.lineTo(f8, 84.0f * scale);
                path.close();
                DrawCalls.drawPath(drawing, painter, j3, null, 60);
                long lineColor = ColorKt.Color(4279638579L);
                float f9 = 30.0f * scale;
                float f10 = 92.0f * scale;
                long j6 = (long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(f10) & 4294967295L;
                float f11 = 28.0f * scale;
                // The same diagonal from (30, 92) to (92, 28) is stroked twice, first wide and
                // dark and then narrow and white, so the white line looks edged by the dark one.
                DrawCalls.drawLine(drawing, lineColor, j6, (long) Float.floatToRawIntBits(f10) << 32 | Float.floatToRawIntBits(f11) & 4294967295L, 7.0f * scale, 1, 480);
                DrawCalls.drawLine(drawing, j3, (long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(f10) & 4294967295L, (long) Float.floatToRawIntBits(f10) << 32 | Float.floatToRawIntBits(f11) & 4294967295L, scale * 2.5f, 1, 480);
                return unit;
            case 11:
                Clip clip = (Clip) obj;
                clip.getClass();
                return Clip.copy(clip, 0, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, false, 0.0f, 0.0f, 0.0f, FilterPreset.None, 1.0f, null, null, null, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, false, 0.0f, -65011713, 31);
            case 12:
                Clip clip2 = (Clip) obj;
                clip2.getClass();
                // Rotation advances a quarter turn and wraps, so 90 becomes 180 and 270 becomes 0.
                return Clip.copy(clip2, 0, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f, 0.0f, (clip2.rotation + 90) % 360, false, false, 0.0f, 0.0f, 0.0f, null, 0.0f, null, null, null, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, false, 0.0f, -262145, 63);
            case 13:
                TextOverlay overlay = (TextOverlay) obj;
                overlay.getClass();
                // Kinds 13, 16, 18 and 19 each flip one style flag on a copy (underline, shadow,
                // bold or italic), so applying the same kind twice restores the original.
                return TextOverlay.copy(overlay, null, 0L, 0L, 0.0f, 0.0f, 0.0f, 0L, false, false, !overlay.underline, null, null, null, 0L, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, false, 16775167);
            case 14:
                TextOverlay overlay2 = (TextOverlay) obj;
                overlay2.getClass();
                return TextOverlay.copy(overlay2, null, 0L, 0L, 0.5f, 0.5f, 0.0f, 0L, false, false, false, null, null, null, 0L, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, false, 16777119);
            case 15:
                ButtonSettings settings = (ButtonSettings) obj;
                settings.getClass();
                return ButtonSettings.copy(settings, 0L, 0L, 0.5f, 0.5f, 0.0f, 0.0f, 0L, 463);
            case 16:
                TextOverlay overlay3 = (TextOverlay) obj;
                overlay3.getClass();
                return TextOverlay.copy(overlay3, null, 0L, 0L, 0.0f, 0.0f, 0.0f, 0L, false, false, false, null, null, null, 0L, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, !overlay3.shadow, 8388607);
            case 17:
                Overlay track = (Overlay) obj;
                // As a toggle, 0.8 becomes 0 and then 0 becomes 1, so the earlier level is not
                // brought back.
                track.getClass();
                // Any positive volume becomes 0 (muted). Zero or negative volume becomes 1.
                return Overlay.copy(track, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, track.volume > 0.0f ? 0.0f : 1.0f, false, 30719);
            case 18:
                TextOverlay overlay4 = (TextOverlay) obj;
                overlay4.getClass();
                return TextOverlay.copy(overlay4, null, 0L, 0L, 0.0f, 0.0f, 0.0f, 0L, !overlay4.bold, false, false, null, null, null, 0L, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, false, 16776703);
            case 19:
                TextOverlay overlay5 = (TextOverlay) obj;
                overlay5.getClass();
                return TextOverlay.copy(overlay5, null, 0L, 0L, 0.0f, 0.0f, 0.0f, 0L, false, !overlay5.italic, false, null, null, null, 0L, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, false, 16776191);
            case 20:
                TextOverlay overlay6 = (TextOverlay) obj;
                overlay6.getClass();
                // Switches the background between none (0) and the first badge color; any nonzero
                // color, not only that one, is cleared to 0.
                return TextOverlay.copy(overlay6, null, 0L, 0L, 0.0f, 0.0f, 0.0f, 0L, false, false, false, null, null, null, overlay6.backgroundColor == 0 ? ((Number) badgeColorOptions.get(0)).longValue() : 0L, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, false, 16744447);
            case 21:
                Overlay track2 = (Overlay) obj;
                track2.getClass();
                return Overlay.copy(track2, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, !track2.autoPlaced, 16383);
            case 22:
                Clip clip3 = (Clip) obj;
                // True only for uncaptioned clips whose file name, the last path segment, lacks
                // the freeze- prefix: /a/freeze-1.mp4 gives false, while /freeze-dir/a.mp4 gives
                // true.
                if (clip3.caption == null) {
                    String name = new File(clip3.path).getName();
                    name.getClass();
                    if (!name.startsWith("freeze-")) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 23:
                ((Float) obj).floatValue();
                return unit;
            case 24:
                // For it's.mp4 the result is file 'it'\''s.mp4': the quote closes, an escaped
                // quote follows, and the quoting resumes.
                String str = (String) obj;
                str.getClass();
                // escapes single quotes for an ffmpeg concat list entry
                return "file '" + StringsKt.replace(str, "'", "'\\''", false) + "'";
            case 25:
                ConvertedTrack convertedTrack = (ConvertedTrack) obj;
                convertedTrack.getClass();
                return convertedTrack.message;
            case 26:
                // Kinds 26 and 27 are the spans of the Convert format grid's header and footer:
                // each takes a whole line.
                return InlineValues.gridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
            case 27:
                return InlineValues.gridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
            case 28:
                Placeable.PlacementScope scope3 = (Placeable.PlacementScope) obj;
                return unit;
            default:
                return null;
        }
    }
}
