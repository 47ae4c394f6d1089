/*
 * Exposes the keys of a PersistentHashMap as a read-only Set. Size and membership come straight
 * from the map, while iteration starts at firstKey and is carried out by
 * PersistentOrderedSetIterator over the same map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentEntrySet extends AbstractSet implements Set, Collection, KMappedMarker {
    /**
     * The empty set uses EndOfChain as both its first key and first value.
     */
    public static final PersistentEntrySet EMPTY = new PersistentEntrySet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, PersistentHashMap.Companion.emptyOf$runtime());
    public final Object firstKey;
    public final Object firstValue;
    public final PersistentHashMap map;

    public PersistentEntrySet(Object firstKey, Object firstValue, PersistentHashMap map) {
        this.firstKey = firstKey;
        this.firstValue = firstValue;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object element) {
        // Membership tests keys only, so an element is present exactly when the map has it as a
        // key.
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a new iterator at firstKey over the same map. The EMPTY set starts at
        // the EndOfChain marker with an empty map.
        return new PersistentOrderedSetIterator(this.firstKey, this.map);
    }
}
