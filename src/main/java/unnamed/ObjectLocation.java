/*
 * Identifies a location by a group number and an optional data offset, with value equality over
 * both. A null offset equals only another null offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation other = (ObjectLocation) o;
        if (group != other.group) {
            return false;
        }
        if (!Intrinsics.areEqual(dataOffset, other.dataOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(group) * 31;
        Integer dataOffset = this.dataOffset;
        // Example: group 2 with a null offset hashes to 2 * 31 + 0 = 62, while group 2 with offset
        // 5 hashes to 67.
        return result + (dataOffset == null ? 0 : dataOffset.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + group + ", dataOffset=" + dataOffset + ")";
    }
}
