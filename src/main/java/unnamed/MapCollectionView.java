/*
 * Exposes a MapStore as a Collection without copying. Lookups, removals, clear and iteration go
 * straight to the backing map, so changes made through the view change the map. Each method
 * switches on kind, one branch working on Map.Entry objects and the other on bare keys. add and
 * addAll always throw UnsupportedOperationException, and each removal path calls map.b() before it
 * looks anything up.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// kind 0 is a view of the map's entries, any other kind a view of its keys
public final class MapCollectionView extends AbstractCollectionView {
    /**
     * Fixed at construction; 0 picks the entry branch in every switch.
     */
    public final int kind;
    public final MapStore map;

    public MapCollectionView(MapStore map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    /**
     * Both kinds report the same count, map.r, so the entry and key views of one map always have
     * equal size.
     */
    @Override
    public final int a() {
        int kind = this.kind;
        MapStore map = this.map;
        switch (kind) {
            case 0:
                return map.r;
            default:
                return map.r;
        }
    }

    /**
     * For entries the argument is cast and null-checked first: a non-entry gives
     * ClassCastException and null gives NullPointerException, before any
     * UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                {
                    ((Map.Entry) element).getClass();
                    throw new UnsupportedOperationException();
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int kind = this.kind;
        // A null collection fails with NullPointerException before either kind throws.
        collection.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Clearing either view empties the whole map.
     */
    @Override
    public final void clear() {
        int kind = this.kind;
        MapStore map = this.map;
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int kind = this.kind;
        MapStore map = this.map;
        switch (kind) {
            case 0:
                {
                    // Anything that is not a Map.Entry is reported absent. An entry counts only
                    // when f gives a non-negative index and the value at that index in k matches
                    // per ComposeHelpers.objectsEqual, so a present key with a different value
                    // gives false.
                    boolean isEntry = element instanceof Map.Entry;
                    boolean found = false;
                    if (isEntry) {
                        Map.Entry entry = (Map.Entry) element;
                        int index = map.f(entry.getKey());
                        if (index >= 0) {
                            Object[] values = map.k;
                            values.getClass();
                            found = ComposeHelpers.objectsEqual(values[index], entry.getValue());
                        }
                    }
                    return found;
                }
            default:
                return map.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                {
                    collection.getClass();
                    // The entry view hands the whole check to map.d; the key view uses the
                    // inherited one.
                    return map.d(collection);
                }
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        int kind = this.kind;
        MapStore map = this.map;
        switch (kind) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        MapStore map = this.map;
        switch (kind) {
            case 0:
                return new MapStoreIterator(map, 0);
            default:
                return new MapStoreIterator(map, 1);
        }
    }

    /**
     * Returns true only when map.j was called. The entry view removes a key only if the stored
     * value matches too, so removing (k, v2) when k holds v1 returns false and leaves the map
     * unchanged.
     */
    @Override
    public final boolean remove(Object element) {
        int kind = this.kind;
        boolean removed = true;
        MapStore map = this.map;
        switch (kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    map.b();
                    int index = map.f(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.k;
                        values.getClass();
                        if (ComposeHelpers.objectsEqual(values[index], entry.getValue())) {
                            map.j(index);
                            return removed;
                        }
                    }
                }
                return false;
            default:
                {
                    map.b();
                    int index = map.f(element);
                    if (index < 0) {
                        removed = false;
                    } else {
                        map.j(index);
                    }
                    return removed;
                }
        }
    }

    /**
     * Both bulk operations call map.b() and then the inherited implementation.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        int kind = this.kind;
        MapStore map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                map.b();
                return super.removeAll(collection);
            default:
                map.b();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int kind = this.kind;
        MapStore map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                map.b();
                return super.retainAll(collection);
            default:
                map.b();
                return super.retainAll(collection);
        }
    }
}
