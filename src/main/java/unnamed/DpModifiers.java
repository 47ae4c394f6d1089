package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Foundation modifiers, shapes and arrangements that take Dp or Color from Java. Dp and Color are
 * inline classes, so these functions are compiled under mangled names ("size-3ABfNKs",
 * "background-bw27NRU") which javac cannot spell: each is looked up once by name and parameter
 * list. Dp arguments are plain floats, colours packed longs; the $default forms take the caller's
 * default mask as compiled Kotlin would.
 */
public final class DpModifiers {
    private DpModifiers() {}

    private static final Class<?> F = float.class;
    private static final Class<?> L = long.class;
    private static final Class<?> I = int.class;
    private static final Class<?> B = boolean.class;
    private static final Class<?> M = Modifier.class;
    private static final Class<?> O = Object.class;

    private static final Method SIZE = find(SizeKt.class, "size-3ABfNKs", M, F);
    private static final Method SIZE_WH = find(SizeKt.class, "size-VpY3zN4", M, F, F);
    private static final Method WIDTH = find(SizeKt.class, "width-3ABfNKs", M, F);
    private static final Method HEIGHT = find(SizeKt.class, "height-3ABfNKs", M, F);
    private static final Method HEIGHT_IN = find(SizeKt.class, "heightIn-VpY3zN4$default", M, F, F, I, O);
    private static final Method PADDING = find(PaddingKt.class, "padding-3ABfNKs", M, F);
    private static final Method PADDING_HV = find(PaddingKt.class, "padding-VpY3zN4$default", M, F, F, I, O);
    private static final Method PADDING_EDGES = find(PaddingKt.class, "padding-qDBjuR0$default", M, F, F, F, F, I, O);
    private static final Method PADDING_VALUES = find(PaddingKt.class, "PaddingValues-a9UjIt4", F, F, F, F);
    private static final Method BACKGROUND = find(BackgroundKt.class, "background-bw27NRU", M, L, Shape.class);
    private static final Method BORDER = find(BorderKt.class, "border-xT4_qwU", M, F, L, Shape.class);
    private static final Method SHADOW = find(ShadowKt.class, "shadow-s4CzXII$default", M, F, Shape.class, B, L, L, I, O);
    private static final Method OFFSET = find(OffsetKt.class, "offset-VpY3zN4$default", M, F, F, I, O);
    private static final Method ABSOLUTE_OFFSET = find(OffsetKt.class, "absoluteOffset-VpY3zN4$default", M, F, F, I, O);
    private static final Method ROUNDED = find(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", F);
    private static final Method SPACED_BY = find(Arrangement.class, "spacedBy-0680j_4", F);

    private static Method find(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            return owner.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(owner.getName() + "." + name + " not found", e);
        }
    }

    private static Object call(Method method, Object receiver, Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Modifier.size(size.dp) */
    public static Modifier size(Modifier modifier, float size) {
        return (Modifier) call(SIZE, null, modifier, size);
    }

    /** Modifier.size(width.dp, height.dp) */
    public static Modifier size(Modifier modifier, float width, float height) {
        return (Modifier) call(SIZE_WH, null, modifier, width, height);
    }

    /** Modifier.width(width.dp) */
    public static Modifier width(Modifier modifier, float width) {
        return (Modifier) call(WIDTH, null, modifier, width);
    }

    /** Modifier.height(height.dp) */
    public static Modifier height(Modifier modifier, float height) {
        return (Modifier) call(HEIGHT, null, modifier, height);
    }

    /** Modifier.heightIn(min, max); bit 0 of defaults leaves min unspecified, bit 1 max. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return (Modifier) call(HEIGHT_IN, null, modifier, min, max, defaults, null);
    }

    /** Modifier.padding(all.dp) */
    public static Modifier padding(Modifier modifier, float all) {
        return (Modifier) call(PADDING, null, modifier, all);
    }

    /** Modifier.padding(horizontal, vertical); bits 0 and 1 of defaults leave them at 0.dp. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return (Modifier) call(PADDING_HV, null, modifier, horizontal, vertical, defaults, null);
    }

    /** Modifier.padding(start, top, end, bottom); bits 0..3 of defaults leave them at 0.dp. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (Modifier) call(PADDING_EDGES, null, modifier, start, top, end, bottom, defaults, null);
    }

    /** PaddingValues(start, top, end, bottom) */
    public static PaddingValues paddingValues(float start, float top, float end, float bottom) {
        return (PaddingValues) call(PADDING_VALUES, null, start, top, end, bottom);
    }

    /** Modifier.background(color, shape) */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return (Modifier) call(BACKGROUND, null, modifier, color, shape);
    }

    /** Modifier.border(width.dp, color, shape) */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return (Modifier) call(BORDER, null, modifier, width, color, shape);
    }

    /**
     * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor); bits 0..4 of defaults
     * stand for shape, clip, ambientColor and spotColor after elevation, as compiled Kotlin passes
     * them.
     */
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, boolean clip, long ambientColor,
            long spotColor, int defaults) {
        return (Modifier) call(SHADOW, null, modifier, elevation, shape, clip, ambientColor, spotColor, defaults, null);
    }

    /** Modifier.offset(x, y); bits 0 and 1 of defaults leave them at 0.dp. */
    public static Modifier offset(Modifier modifier, float x, float y, int defaults) {
        return (Modifier) call(OFFSET, null, modifier, x, y, defaults, null);
    }

    /** Modifier.absoluteOffset(x, y); bits 0 and 1 of defaults leave them at 0.dp. */
    public static Modifier absoluteOffset(Modifier modifier, float x, float y, int defaults) {
        return (Modifier) call(ABSOLUTE_OFFSET, null, modifier, x, y, defaults, null);
    }

    /** RoundedCornerShape(size.dp) */
    public static RoundedCornerShape rounded(float size) {
        return (RoundedCornerShape) call(ROUNDED, null, size);
    }

    /** Arrangement.spacedBy(space.dp), aligned to the start as Arrangement does. */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return (Arrangement.HorizontalOrVertical) call(SPACED_BY, Arrangement.INSTANCE, space);
    }
}
