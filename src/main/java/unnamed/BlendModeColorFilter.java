package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter a; public final long b; public final int c;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter filter;
        // API 29 and later build the filter through w4 with the e0 mode mapping; older versions
        // use PorterDuffColorFilter with f0. Both store the same color and mode.
        if (Build.VERSION.SDK_INT >= 29) {
            w4.d();
            filter = w4.c(r43.Z(color), ge3.e0(blendMode));
        } else {
            filter = new PorterDuffColorFilter(r43.Z(color), ge3.f0(blendMode));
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
        int h = hs.h;
        // Only the color, compared by k53.a, and the mode count. The filter in a is ignored, so
        // equal inputs are equal on either API path.
        if (!k53.a(b, otherColor)) {
            return false;
        }
        return c == other.c;
    }

    @Override
    public final int hashCode() {
        int h = hs.h;
        // Uses the same two fields as equals: 31 times the color hash, plus the mode.
        int colorHash = Long.hashCode(b) * 31;
        return Integer.hashCode(c) + colorHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        zu1.h(b, sb, ", blendMode=");
        return sb.append((Object) i51.f0(c)).append(')').toString();
    }
}
