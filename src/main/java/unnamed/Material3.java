package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Material3 Text and Icon from Java. Both take inline-class parameters (Color, TextUnit ...), so
 * their JVM names are mangled ("Text-Nvy7gAk", "Icon-ww6aTOc") and javac cannot spell them: each
 * is looked up once by name and parameter list.
 */
public final class Material3 {
    private Material3() {}

    // Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
    //      letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
    //      minLines, onTextLayout, style, $composer, $changed, $changed1, $default)
    private static final Method TEXT = find(TextKt.class, "Text-Nvy7gAk", 22, String.class, 3, TextAutoSize.class);

    // Icon(imageVector, contentDescription, modifier, tint, $composer, $changed, $default)
    private static final Method ICON = find(IconKt.class, "Icon-ww6aTOc", 7, ImageVector.class, 0, ImageVector.class);

    // LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
    //      drawStopIndicator, $composer, $changed, $default)
    private static final Method LINEAR_PROGRESS = find(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", 10,
            Function0.class, 6, Function1.class);

    /** Bits of Text's $default for autoSize (3), fontStyle (5), fontFamily (7), onTextLayout (16). */
    private static final int TEXT_LEFT_OUT = 0x8 | 0x20 | 0x80 | 0x10000;

    private static Method find(Class<?> owner, String name, int count, Class<?> first, int probe, Class<?> probeType) {
        for (Method m : owner.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().equals(name) && p.length == count && p[0] == first && p[probe] == probeType) {
                return m;
            }
        }
        throw new IllegalStateException(owner.getName() + "." + name + " not found");
    }

    /**
     * material3 Text(String) as compiled calls leave it: autoSize, fontStyle, fontFamily and
     * onTextLayout are not passed and always take their defaults; defaults carries Text's own
     * $default bits for the rest.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        call(TEXT, text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed,
                changed1, defaults | TEXT_LEFT_OUT);
    }

    /** material3 Icon(ImageVector, contentDescription, modifier, tint). */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * material3 LinearProgressIndicator(progress, modifier, color, trackColor); strokeCap, gapSize
     * and drawStopIndicator keep their defaults.
     */
    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor,
            Composer composer, int changed) {
        call(LINEAR_PROGRESS, progress, modifier, color, trackColor, 0, 0.0F, null, composer, changed, 0x70);
    }

    /** material3 LinearProgressIndicator with every parameter passed. */
    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor,
            int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        call(LINEAR_PROGRESS, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, 0);
    }

    private static void call(Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
