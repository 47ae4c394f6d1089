/*
 * Wraps one long that packs two 32-bit float halves. Equality, hashing and text all use
 * packedValue alone.
 */
package unnamed;

public final class TransformOrigin {
    public static final int FLAGS;
    public static final long Center;
    public final long packedValue;

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String describePacked(long packed) {
        // The text shows the packed long in decimal, not the two floats it holds.
        return "TransformOrigin(packedValue=" + packed + ')';
    }

    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof TransformOrigin) {
            long own = this.packedValue;
            long theirs = ((TransformOrigin) other).packedValue;
            result = equalsPacked(own, theirs);
        } else {
            result = false;
        }

        return result;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high half with the low half. For Center, both halves are the
        // same, so its hash is 0.
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return describePacked(this.packedValue);
    }

    static {
        FLAGS = 0;
        // Both 32-bit halves hold the raw bits of 0.5f
        Center = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
    }

    /**
     * The constructor accepts any long without checking it.
     */
    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }
}
