package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentEntrySet extends BaseSet implements Set, Collection, ReadOnlyMarker {
    /**
     * The empty set uses WindowBounds.KindThirteen as both its first key and first value.
     */
    public static final PersistentEntrySet EMPTY = new PersistentEntrySet(WindowBounds.KindThirteen, WindowBounds.KindThirteen, HashTrieMap.EMPTY);
    public final Object firstKey;
    public final Object firstValue;
    public final HashTrieMap map;

    public PersistentEntrySet(Object firstKey, Object firstValue, HashTrieMap map) {
        this.firstKey = firstKey;
        this.firstValue = firstValue;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at firstKey and walks through map, so its order follows that chain, not
        // hash order.
        return new KeyChainIterator(this.firstKey, this.map);
    }
}
