/*
 * ID3 frame with id "PRIV" that holds an owner string and raw bytes. Two frames are equal only
 * when both are exactly PrivFrame and have the same owner and byte content.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    public final byte[] data;
    public final String owner;

    public PrivFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PrivFrame.class == obj.getClass()) {
            PrivFrame privFrame = (PrivFrame) obj;
            if (this.owner.equals(privFrame.owner) && Arrays.equals(this.data, privFrame.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the array's content hash to a value computed from owner, so frames that are equal
        // also hash alike.
        int m = StringFormatter.combine(527, 31, this.owner);
        return Arrays.hashCode(this.data) + m;
    }

    @Override
    public final String toString() {
        return this.id + ": owner=" + this.owner;
    }
}
