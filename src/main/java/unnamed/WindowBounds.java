/*
 * Multi-purpose class whose kind field selects behavior: a snapshot mutation policy that treats no
 * two values as equal, a visual transformation that swaps text for its localized form, a factory
 * for Media3 metadata decoders, and a source of window bounds read through fields and methods
 * reached by reflection. It also holds shared constants: bias alignments, a unit density, an unset
 * rect and one instance per kind. getSafeBounds is the only path with real branching; kind 2
 * builds bounds from app bounds and system bars, and any other kind reads the window bounds and
 * falls back to kind 2 on a reflective failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.widget.Magnifier;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;
import androidx.media3.extractor.metadata.icy.IcyDecoder;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;
import androidx.window.layout.util.BoundsHelper;

import kotlin.collections.CollectionsKt;

public final class WindowBounds implements SnapshotMutationPolicy, VisualTransformation, MetadataDecoderFactory {
    /**
     * Chooses the getSafeBounds branch (2 or anything else) and the toString text (25 and 26 have
     * names); the other methods do not read it.
     */
    public final int kind;

    public WindowBounds(int kind) {
        this.kind = kind;
    }

    public long getUnsetSize() {
        // two NaN floats packed into one long
        return 9205357640488583168L;
    }

    public boolean isDefault() {
        return false;
    }

    public Density getDefaultSpec() {
        return UnitSize;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return false;
    }

    /**
     * Like equivalent, reports no two values as the same.
     */
    public boolean isSame(Object a, Object b) {
        return false;
    }

    /**
     * The first argument is the horizontal bias and the second the vertical: -1 is start or top, 0
     * is center, 1 is end or bottom.
     */
    public static final BiasAlignment TopStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TopCenter = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TopEnd = new BiasAlignment(1f, -1f);
    public static final BiasAlignment CenterStart = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment Center = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CenterEnd = new BiasAlignment(1f, 0f);
    public static final BiasAlignment BottomStart = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment BottomCenter = new BiasAlignment(0f, 1f);
    public static final BiasAlignment BottomEnd = new BiasAlignment(1f, 1f);
    public static final BiasAlignment.Horizontal StartAlignment = new BiasAlignment.Horizontal(-1f);
    public static final BiasAlignment.Horizontal CenterAlignment = new BiasAlignment.Horizontal(0f);
    public static final BiasAlignment.Horizontal EndAlignment = new BiasAlignment.Horizontal(1f);
    public static final BiasAlignment.Vertical TopAlignment = new BiasAlignment.Vertical(-1f);
    public static final BiasAlignment.Vertical CenterVerticalAlignment = new BiasAlignment.Vertical(0f);

    public static final WindowBounds KindStart = new WindowBounds(1);
    public static final WindowBounds KindMiddle = new WindowBounds(2);
    public static final WindowBounds KindEnd = new WindowBounds(3);
    public static final WindowBounds KindSix = new WindowBounds(6);
    public static final WindowBounds KindSeven = new WindowBounds(7);
    public static final WindowBounds KindEight = new WindowBounds(8);
    public static final WindowBounds KindNine = new WindowBounds(9);
    public static final WindowBounds KindTen = new WindowBounds(10);
    public static final WindowBounds KindEleven = new WindowBounds(11);
    public static final LayoutDirection LtrDirection = LayoutDirection.Ltr;
    /**
     * Density 1 with font scale 1, so one dp and one sp each equal one pixel.
     */
    public static final Density UnitSize = DensityKt.Density(1f, 1f);
    public static final WindowBounds KindTwelve = new WindowBounds(12);
    public static final WindowBounds KindThirteen = new WindowBounds(13);
    public static final WindowBounds KindFourteen = new WindowBounds(14);
    /**
     * All-NaN edges act as an unset marker; NaN never equals itself, so test it with isNaN rather
     * than ==.
     */
    public static final androidx.compose.ui.geometry.Rect UnsetRect = new androidx.compose.ui.geometry.Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final WindowBounds KindSixteen = new WindowBounds(16);
    public static final WindowBounds KindSeventeen = new WindowBounds(17);
    public static final WindowBounds KindEighteen = new WindowBounds(18);
    public static final WindowBounds KindNineteen = new WindowBounds(19);
    public static final WindowBounds KindTwenty = new WindowBounds(20);
    public static final WindowBounds KindTwentyOne = new WindowBounds(21);
    public static final WindowBounds KindTwentyTwo = new WindowBounds(22);
    public static final WindowBounds KindTwentyThree = new WindowBounds(23);
    public static final WindowBounds KindTwentyFour = new WindowBounds(24);
    public static final WindowBounds KindTwentyFive = new WindowBounds(25);
    public static final WindowBounds KindTwentySix = new WindowBounds(26);
    public static final WindowBounds KindTwentySeven = new WindowBounds(27);
    public static final WindowBounds KindTwentyEight = new WindowBounds(28);
    public static final WindowBounds KindTwentyNine = new WindowBounds(29);

    @Override
    public TransformedText filter(AnnotatedString source) {
        source.getClass();
        MutableState calendarType = LocaleFormatter.calendarType;
        String newText = LocaleFormatter.localizeText(source.getText());
        // A replacement that changes the length is dropped and the source text kept, so each index
        // in the shown text matches the same index in the source.
        if (newText.length() != source.getText().length()) {
            newText = source.getText();
        }
        // Span styles of the source are not carried over; only the plain text survives.
        source = new AnnotatedString(newText, CollectionsKt.emptyList());
        return new TransformedText(source, AppDefaults.DEFAULT_CONFIG);
    }

    public PlatformMagnifier createMagnifier(View sourceView, boolean useTextDefault, long sourceSize, float magnifierSize, float zoom, boolean useWebDefault, Density initialZoom, float deprecatedElevation) {
        // android.widget.Magnifier needs API 28 or higher; it is attached to sourceView with the
        // platform's default size and zoom.
        Magnifier magnifier = new Magnifier(sourceView);
        return new PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl(magnifier);
    }

    public float getDensity(Context context) {
        // Pixels per dp from the context's display metrics; for example, 2.0 means 1 dp spans 2
        // px.
        return context.getResources().getDisplayMetrics().density;
    }

    public Rect getSafeBounds(Activity activity) {
        // Any throwable from either branch, including the checked reflective ones rethrown below,
        // escapes through sneakyThrow without a throws clause.
        try {
            int kind = this.kind;
            // Used only for its log tag when a reflective step fails.
            BoundsHelper.Companion logTags = BoundsHelper.Companion;
            DisplayCutout cutout = null;
            switch (kind) {
                case 2: {
                    Rect rect = new Rect();
                    Configuration config = activity.getResources().getConfiguration();
                    try {
                        Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
                        windowConfigField.setAccessible(true);
                        Object windowConfig = windowConfigField.get(config);
                        // In multi-window mode the window's own bounds are taken; otherwise the
                        // app bounds, which the steps below grow to the real display size where
                        // bars and cutouts allow.
                        if (activity.isInMultiWindowMode()) {
                            Object bounds = windowConfig.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfig, null);
                            bounds.getClass();
                            rect.set((Rect) bounds);
                        } else {
                            Object bounds = windowConfig.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfig, null);
                            bounds.getClass();
                            rect.set((Rect) bounds);
                        }
                    } catch (Exception exc) {
                        // Only reflective failures are handled, by logging and falling back to the
                        // default display's rect size; any other exception is rethrown.
                        if (!(exc instanceof NoSuchFieldException) && !(exc instanceof NoSuchMethodException)
                                && !(exc instanceof IllegalAccessException)
                                && !(exc instanceof InvocationTargetException)) {
                            throw exc;
                        }
                        logTags.getClass();
                        Log.w(logTags.getTAG(), exc);
                        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                    }
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    Point realPoint = new Point();
                    display.getRealSize(realPoint);
                    // Outside multi-window, a gap equal to the navigation bar height is closed on
                    // the side where the bar sits. For example, real height 2400 with rect bottom
                    // 2274 and bar height 126 gives 2400, so bottom becomes 2400; failing that the
                    // right edge is tried the same way, and then a left edge equal to the bar
                    // height is moved to 0.
                    if (!activity.isInMultiWindowMode()) {
                        Resources resources = activity.getResources();
                        int resIdNav = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        int navHeight;
                        // getIdentifier returns 0 when the resource is absent, which leaves a bar
                        // height of 0, so the edges stay unchanged.
                        if (resIdNav > 0) {
                            navHeight = resources.getDimensionPixelSize(resIdNav);
                        } else {
                            navHeight = 0;
                        }
                        int newBottom = rect.bottom + navHeight;
                        if (newBottom == realPoint.y) {
                            rect.bottom = newBottom;
                        } else {
                            int newRight = rect.right + navHeight;
                            if (newRight == realPoint.x) {
                                rect.right = newRight;
                            } else if (rect.left == navHeight) {
                                rect.left = 0;
                            }
                        }
                    }
                    // The cutout is read through the reflective DisplayInfo class only when the
                    // rect is still smaller than the real display in either direction.
                    if ((rect.width() < realPoint.x || rect.height() < realPoint.y) && !activity.isInMultiWindowMode()) {
                        try {
                            Object[] args = new Object[1];
                            Class[] argTypes = new Class[1];
                            Constructor<?> constructor = Class.forName("android.view.DisplayInfo")
                                    .getConstructor(null);
                            constructor.setAccessible(true);
                            Object displayInfo = constructor.newInstance(null);
                            Class displayClass = display.getClass();
                            argTypes[0] = displayInfo.getClass();
                            args[0] = displayInfo;
                            Method method = displayClass.getDeclaredMethod("getDisplayInfo", argTypes);
                            method.setAccessible(true);
                            method.invoke(display, args);
                            Field field = displayInfo.getClass().getDeclaredField("displayCutout");
                            field.setAccessible(true);
                            Object cutoutObj = field.get(displayInfo);
                            // instanceof is also false for null, so a display without a cutout
                            // leaves cutout null and the rect unchanged.
                            if (cutoutObj instanceof DisplayCutout) {
                                cutout = (DisplayCutout) cutoutObj;
                            }
                        } catch (Exception e) {
                            if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
                                    && !(e instanceof NoSuchFieldException)
                                    && !(e instanceof IllegalAccessException)
                                    && !(e instanceof InvocationTargetException)
                                    && !(e instanceof InstantiationException)) {
                                throw e;
                            }
                            logTags.getClass();
                            Log.w(logTags.getTAG(), e);
                        }
                        // Each edge that sits exactly at the cutout's safe inset is pushed out to
                        // the display edge. For example, real width 1080 with right 1000 and safe
                        // inset right 80 gives right 1080, and top 80 with safe inset top 80 gives
                        // top 0.
                        if (cutout != null) {
                            if (rect.left == cutout.getSafeInsetLeft()) {
                                rect.left = 0;
                            }
                            if (realPoint.x - rect.right == cutout.getSafeInsetRight()) {
                                int right = rect.right;
                                rect.right = cutout.getSafeInsetRight() + right;
                            }
                            if (rect.top == cutout.getSafeInsetTop()) {
                                rect.top = 0;
                            }
                            if (realPoint.y - rect.bottom == cutout.getSafeInsetBottom()) {
                                int bottom = rect.bottom;
                                rect.bottom = cutout.getSafeInsetBottom() + bottom;
                            }
                        }
                    }
                    return rect;
                }
                default: {
                    Configuration config = activity.getResources().getConfiguration();
                    Rect safeBounds;
                    try {
                        Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
                        windowConfigField.setAccessible(true);
                        Object windowConfig = windowConfigField.get(config);
                        Object bounds = windowConfig.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfig, null);
                        bounds.getClass();
                        Rect tmpRect = (Rect) bounds;
                        // Copied so the caller can change the result without touching the
                        // configuration's own rect.
                        safeBounds = new Rect(tmpRect);
                    } catch (Exception e) {
                        if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                                && !(e instanceof IllegalAccessException)
                                && !(e instanceof InvocationTargetException)) {
                            throw e;
                        }
                        logTags.getClass();
                        Log.w(logTags.getTAG(), e);
                        // KindMiddle has kind 2, so this falls back to the branch above rather
                        // than entering this one again.
                        safeBounds = KindMiddle.getSafeBounds(activity);
                    }
                    return safeBounds;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public LayoutDirection getLayoutDirection() {
        // Always left-to-right, whatever the kind.
        return LtrDirection;
    }

    /**
     * The MIME types here must match supportsFormat. A null or unlisted type throws
     * IllegalArgumentException.
     */
    @Override
    public MetadataDecoder createDecoder(Format format) {
        // Null is checked first because a Java switch on a null string throws
        // NullPointerException; a null type ends at the IllegalArgumentException below instead.
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new AppInfoTableDecoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType);
    }

    @Override
    public boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        // Constant-first equals is null-safe, so a format without a MIME type is reported as
        // unsupported.
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public String toString() {
        // Only kinds 25 and 26 have names; the others use Object's default text.
        switch (kind) {
            case 25:
                return "NeverEqualPolicy";
            case 26:
                return "NoDeclaredBrand";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable
        // here; the method never returns, and its RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
