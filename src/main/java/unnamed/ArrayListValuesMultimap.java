package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A multimap whose values for each key live in an ArrayList.
 */
public final class ArrayListValuesMultimap extends MultimapBase {
    public final transient int expectedValuesPerKey;

    @Override
    public final Collection createCollection() {
        return new ArrayList<>(this.expectedValuesPerKey);
    }

    /**
     * The backing map is sized for 12 keys, and each key's list starts with capacity 3.
     */
    public ArrayListValuesMultimap() {
        super(MapFactory.withExpectedSize(12));
        MediaUtils.checkNonnegative(3, "expectedValuesPerKey");
        this.expectedValuesPerKey = 3;
    }
}
