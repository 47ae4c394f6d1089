/*
 * Pairs an ImageVector with an int of flags as a value type whose equality, hash and text form
 * cover both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageVectorEntry)) return false;
        ImageVectorEntry obj = (ImageVectorEntry) other;
        // imageVector must be non-null, since both equals and hashCode call it directly.
        return imageVector.equals(obj.imageVector) && this.configFlags == obj.configFlags;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the vector's hash plus the flags. For example, a vector hashing to
        // 2 with flags 5 gives 31*2+5 = 67.
        return Integer.hashCode(configFlags) + (imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(imageVector);
        sb.append(", configFlags=");
        return sb.append(configFlags).append(')').toString();
    }
}
