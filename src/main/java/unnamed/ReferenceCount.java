/*
 * Value holder for a positive count. Construction fails with IllegalArgumentException for zero or
 * negative counts, and two instances are equal when their counts match.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class ReferenceCount {
    public final int count;

    public ReferenceCount(int count) {
        this.count = count;
        if (!(count > 0)) {
            InlineClassHelperKt.throwIllegalArgumentException("Provided count should be larger than zero");
        }
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ReferenceCount) && this.count == ((ReferenceCount) o).count;
    }

    @Override
    public final int hashCode() {
        // Equal counts give equal hashes; e.g. count 3 hashes to -3.
        return -this.count;
    }
}
