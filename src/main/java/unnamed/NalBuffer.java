/*
 * A growable byte accumulator: while enabled, append copies the range from index i up to, not
 * including, i2 of a source array after the current size.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] buffer;
    public boolean enabled;
    public int size;
    public int offset;

    public final void append(byte[] bArr, int i, int i2) {
        if (!this.enabled) {
            return;
        }
        int i3 = i2 - i;
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        int i4 = this.size;
        int i5 = i4 + i3;
        if (length < i5) {
            // Grows to twice the needed length: a size of 10 plus 6 new bytes with a 12-byte array
            // gives a 32-byte array.
            byte[] bArrCopyOf = Arrays.copyOf(bArr2, i5 * 2);
            this.buffer = bArrCopyOf;
        }
        System.arraycopy(bArr, i, this.buffer, i4, i3);
        this.size += i3;
    }
}
