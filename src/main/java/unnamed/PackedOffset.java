/*
 * Packs a 2-D offset into one long, with x as float bits in the high 32 and y in the low 32. The
 * static helpers unpack both halves, work on each component and repack, and PackedOffset wraps one
 * such long for equals, hashCode and toString.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class PackedOffset {
    public final long packedXy;

    public PackedOffset(long j2) {
        this.packedXy = j2;
    }

    public static long copy(long j2, float x, int mask) {
        float x1 = (mask & 1) != 0 ? Float.intBitsToFloat((int) (j2 >> 32)) : 0.0f;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL)) : x;
        long bitX = (long) Float.floatToRawIntBits(x1) << 32;
        // The mask keeps a negative y from sign-extending over x: y = -1.0f has bits 0xBF800000,
        // which widens to 0xFFFFFFFFBF800000 and masks back to 0x00000000BF800000.
        long bitY = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return bitX | bitY;
    }

    /**
     * Compares raw bits, so 0.0f and -0.0f differ and identical NaN patterns are equal.
     */
    public static boolean isEqualTo(long j2, long j3) {
        return j2 == j3;
    }

    public static float getDistance(long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL));
        // Euclidean length of the vector, so (3, 4) gives 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static long minus(long j2, long j3) {
        long xa;
        long ya;

        xa = j2 >> 32;
        ya = j3 >> 32;
        float fX = (Float.intBitsToFloat((int) xa)) - (Float.intBitsToFloat((int) ya));
        xa = j2 & 0xFFFFFFFFL;
        ya = j3 & 0xFFFFFFFFL;
        float fY = (Float.intBitsToFloat((int) xa)) - (Float.intBitsToFloat((int) ya));
        int intBX = Float.floatToRawIntBits(fX);
        long floatToInts = Float.floatToRawIntBits(fY) & 0xFFFFFFFFL;
        long j4 = ((long) intBX) << 32;

        return j4 | floatToInts;
    }

    public static long plus(long j2, long j3) {
        float fX = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j3 >> 32));
        float fY = Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (j3 & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(fX) << 32 | Float.floatToRawIntBits(fY) & 0xFFFFFFFFL;
    }

    public static long timesScalar(float f, long j2) {
        float fX = Float.intBitsToFloat((int) (j2 >> 32)) * f;
        float fY = Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL)) * f;
        return (long) Float.floatToRawIntBits(fX) << 32 | Float.floatToRawIntBits(fY) & 0xFFFFFFFFL;
    }

    public static String toText(long j2) {
        // Clearing both sign bits and matching 0x7FC00000, Float's canonical NaN pattern, in each
        // half detects the unspecified offset whatever the signs.
        if ((j2 & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            float fX = Float.intBitsToFloat((int) (j2 >> 32));
            float fY = Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL));
            return "Offset(" + GeometryUtilsKt.toStringAsFixed(fX, 1) + ", " + GeometryUtilsKt.toStringAsFixed(fY, 1) + ")";
        }
        return "Offset.Unspecified";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedOffset) && (this.packedXy == ((PackedOffset) obj).packedXy);
    }

    public final int hashCode() {
        return Long.hashCode(this.packedXy);
    }

    public final String toString() {
        return toText(this.packedXy);
    }
}
