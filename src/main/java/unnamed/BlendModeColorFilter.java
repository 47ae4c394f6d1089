package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter a; public final long b; public final int c;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter filter;
        // API 29 and later build an android BlendModeColorFilter with the blend mode mapping; older
        // versions use PorterDuffColorFilter with the PorterDuff mode. Both store the same color and mode.
        if (Build.VERSION.SDK_INT >= 29) {
            filter = new android.graphics.BlendModeColorFilter(UiBridge.toArgb(color), UiBridge.toAndroidBlendMode(blendMode));
        } else {
            filter = new PorterDuffColorFilter(UiBridge.toArgb(color), UiBridge.toPorterDuffMode(blendMode));
        }
        a = filter;
        b = color;
        c = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter other = (BlendModeColorFilter) obj;
        long otherColor = other.b;
        // Only the color, compared as packed values, and the mode count. The filter in a is ignored, so
        // equal inputs are equal on either API path.
        if (b != otherColor) {
            return false;
        }
        return c == other.c;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: 31 times the color hash, plus the mode.
        int colorHash = Long.hashCode(b) * 31;
        return Integer.hashCode(c) + colorHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        sb.append(UiBridge.colorText(b)).append(", blendMode=");
        return sb.append((Object) UiBridge.blendModeText(c)).append(')').toString();
    }
}
