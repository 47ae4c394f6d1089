/*
 * A value class pairing a history list with an index into it, checked on construction. Either the
 * list is empty and the index is -1, or the index lies in 0..size-1. The no-argument constructor
 * builds the empty case, and equals and hashCode use both fields.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {

    public final int currentIndex;

    public final List mergedHistory;

    public NavigationEventHistory() {
        this(-1, kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEventHistory.class != obj.getClass()) {
            return false;
        }
        NavigationEventHistory navigationEventHistory = (NavigationEventHistory) obj;
        if (this.currentIndex != navigationEventHistory.currentIndex) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mergedHistory, navigationEventHistory.mergedHistory);
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with a list hashing to h gives h + 62.
        return this.mergedHistory.hashCode() + (this.currentIndex * 31);
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory(int i, List list) {
        this.mergedHistory = list;
        this.currentIndex = i;
        // An empty list accepts only -1.
        if (list.isEmpty() && i == -1) {
            return;
        }
        if (!list.isEmpty()) {
            int size = list.size();
            if (i >= 0 && i < size) {
                return;
            }
        }
        // Any other pair throws. For example, index 0 with an empty list is reported with bounds
        // 0..-1.
        String message = new StringBuilder(
                "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '").append(i).append(
                "', bounds = '").append(new kotlin.ranges.IntRange(0, list.size() - 1)).append("'.").toString();
        throw new IllegalArgumentException(message);
    }
}
