/*
 * A mutable java.util.Set over a MutableScatterSet. Both fields hold the set passed to the
 * constructor, so reads and writes act on one store. Most operations delegate directly, while
 * addAll and removeAll report a change by comparing the size before and after. retainAll walks the
 * scatter set's slot metadata itself.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableSet;

public final class MapKeySetView implements Set, KMutableSet {
    public final MutableScatterSet backingMap;
    public final MutableScatterSet mutableMap;

    public MapKeySetView(MutableScatterSet group) {
        this.backingMap = group;
        this.mutableMap = group;
    }

    public final boolean add(Object obj) {
        return this.mutableMap.add(obj);
    }

    /**
     * Returns true only if the size changed, so adding only elements already present yields false.
     * A null collection fails at getClass.
     */
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Iterable elements = (Iterable) collection;
        MutableScatterSet group = this.mutableMap;
        int previousSize = group._size;
        Iterator it = ((Collection) elements).iterator();
        while (it.hasNext()) {
            group.plusAssign(it.next());
        }
        return previousSize != group._size;
    }

    public final void clear() {
        this.mutableMap.clear();
    }

    public final boolean contains(Object obj) {
        return this.backingMap.contains(obj);
    }

    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.backingMap.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another MapKeySetView whose backing set is equal; other Set classes with
        // the same elements compare unequal.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MapKeySetView other = (MapKeySetView) obj;
        return this.backingMap.equals(other.backingMap);
    }

    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    public final Iterator iterator() {
        // MutableScatterSet's own mutable-set view supplies the removing iterator.
        return this.mutableMap.asMutableSet().iterator();
    }

    public final boolean remove(Object obj) {
        return this.mutableMap.remove(obj);
    }

    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable elements = (Iterable) collection;
        MutableScatterSet group = this.mutableMap;
        int previousSize = group._size;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            group.minusAssign(it.next());
        }
        return previousSize != group._size;
    }

    /**
     * Removes every element that collection does not contain, scanning the metadata in groups of
     * eight slots with one byte per slot.
     */
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        MutableScatterSet group = this.mutableMap;
        Object[] keys = group.elements;
        int previousSize = group._size;
        long[] metadata = group.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long slot = metadata[groupIndex];
                // skip groups whose slots are all empty or deleted
                if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // limit is 8 for every group before lastIndex and 7 for the last one, because
                    // ~0 >>> 31 is 1. With metadata of length 3, lastIndex is 1, so group 0 scans
                    // slots 0 to 7 and group 1 scans slots 8 to 14.
                    int limit = 8 - (~(groupIndex - lastIndex) >>> 31);
                    long metadataBits = slot;
                    for (int i = 0; i < limit; i++) {
                        // A low byte below 128 marks an occupied slot. Its element index is
                        // groupIndex × 8 + i, so slot 3 of group 1 is element 11.
                        if ((255 & metadataBits) < 128) {
                            int slotIndex = (groupIndex << 3) + i;
                            if (!CollectionsKt.contains((Iterable) collection, keys[slotIndex])) {
                                group.removeElementAt(slotIndex);
                            }
                        }
                        metadataBits >>= 8;
                    }
                    // Only the last group is shorter than eight slots, so the scan ends there.
                    if (limit != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                } else {
                    groupIndex++;
                }
            }
        }
        return previousSize != group._size;
    }

    /**
     * Reads the backing set's element count directly.
     */
    public final int size() {
        return this.backingMap._size;
    }

    public final Object[] toArray(Object[] array) {
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }

    public final String toString() {
        return this.backingMap.toString();
    }

    /**
     * Both toArray forms build the array through the Kotlin runtime helper, which uses this view's
     * size and iterator.
     */
    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
