/*
 * Represents an ID3 GEOB (general encapsulated object) frame: a MIME type, a file name, a
 * description and raw bytes under the fixed id GEOB. Equality and hashing cover all four fields,
 * and of them only the MIME type is handled as nullable.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends Id3Frame {
    public final String description;
    public final String filename;
    public final byte[] data;
    public final String mimeType;

    public GeobFrame(String str, String str2, String str3, byte[] bArr) {
        super("GEOB");
        this.mimeType = str;
        this.filename = str2;
        this.description = str3;
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeobFrame.class != obj.getClass()) {
            return false;
        }
        GeobFrame obj2 = (GeobFrame) obj;
        // filename and description are dereferenced, so they must be non-null. The byte arrays are
        // compared by content, not by reference.
        return Objects.equals(this.mimeType, obj2.mimeType) && this.filename.equals(obj2.filename) && this.description.equals(obj2.description) && Arrays.equals(this.data, obj2.data);
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // The hash starts at 527 plus the MIME hash (0 when null), times 31. It then folds in
        // filename and description and adds the content hash of data.
        return Arrays.hashCode(this.data) + StringFormatter.combine(StringFormatter.combine(((str != null ? str.hashCode() : 0) + 527) * 31, 31, this.filename),
                31, this.description);
    }

    @Override
    public final String toString() {
        // data is left out of the text; only the id and the three strings appear.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
