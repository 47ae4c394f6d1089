/*
 * Orders lazy-layout measured items by the index that a LazyLayoutKeyIndexMap reports for each
 * item's key, for use in sorting.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;

import java.util.Comparator;

/**
 * Kinds 0 and 1 sort ascending by the key function's int result of each item's key, and any other
 * kind sorts descending. Both arguments must be LazyLayoutMeasuredItem instances or compare throws
 * ClassCastException.
 */
public final class KeyComparator implements Comparator {
    /**
     * Asked once per item on every comparison; nothing is cached between calls.
     */
    public final LazyLayoutKeyIndexMap keyFunction;

    public final int kind;

    public KeyComparator(final LazyLayoutKeyIndexMap keyFunction, final int kind) {
        this.kind = kind;
        this.keyFunction = keyFunction;
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        // Kinds 0 and 1 compare the first item's index with the second's, while the other kinds
        // swap the operands. Items with indices 4 and 7 give a negative result under kind 0 and a
        // positive one under kind 2, and equal indices give 0 under every kind.
        return switch (kind) {
            case 0 -> Integer.valueOf(keyFunction.getIndex(((LazyLayoutMeasuredItem) o1).getKey()))
                    .compareTo(Integer.valueOf(keyFunction.getIndex(((LazyLayoutMeasuredItem) o2).getKey())));
            case 1 -> Integer.valueOf(keyFunction.getIndex(((LazyLayoutMeasuredItem) o1).getKey()))
                    .compareTo(Integer.valueOf(keyFunction.getIndex(((LazyLayoutMeasuredItem) o2).getKey())));
            case 2 -> Integer.valueOf(keyFunction.getIndex(((LazyLayoutMeasuredItem) o2).getKey()))
                    .compareTo(Integer.valueOf(keyFunction.getIndex(((LazyLayoutMeasuredItem) o1).getKey())));
            default -> Integer.valueOf(keyFunction.getIndex(((LazyLayoutMeasuredItem) o2).getKey()))
                    .compareTo(Integer.valueOf(keyFunction.getIndex(((LazyLayoutMeasuredItem) o1).getKey())));
        };
    }
}
