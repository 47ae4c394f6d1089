/*
 * Walks a SimpleArrayMap's keys (kind 0) or values (kind 1), or an ArraySet's elements (kind 2 or
 * any other kind), by position, and supports remove. index is the next position to read and size
 * is the count taken at construction, which remove lowers. Changes made to the collection outside
 * this iterator are not tracked.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class IndexedIterator implements Iterator, KMutableIterator {
    public boolean canRemove;

    public int index;

    public int size;

    public int kind;

    public Object source;

    public IndexedIterator(final SimpleArrayMap source, final int kind) {
        this(source.size());
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // Compares against the stored size, not the live collection size.
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // Past the end this throws NoSuchElementException.
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        Object o = null;

        switch (kind) {
            case 0:
                o = ((SimpleArrayMap) source).keyAt(this.index);
                break;
            case 1:
                o = ((SimpleArrayMap) source).valueAt(this.index);
                break;
            default:
            case 2:
                o = ((ArraySet) source).getArray$collection()[this.index];
                break;
        }
        ++this.index;
        this.canRemove = true;

        return o;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Stepping back makes index name the element next() just returned; after removeAt shifts
        // later elements down, that same index is the next to visit. For example, at index 3 after
        // next(), remove deletes position 2 and leaves index at 2.
        --this.index;
        switch (kind) {
            // For kinds 0 and 1, removeAt drops the whole key-value entry.
            case 0:
                ((SimpleArrayMap) source).removeAt(this.index);
                break;
            case 1:
                ((SimpleArrayMap) source).removeAt(this.index);
                break;
            default:
            case 2:
                ((ArraySet) source).removeAt(this.index);
                break;
        }
        --this.size;
        // Clearing canRemove makes a second remove without an intervening next() throw
        // IllegalStateException.
        this.canRemove = false;
    }

    public IndexedIterator(final ArraySet source) {
        this(source.size());
        this.kind = 2;
        this.source = source;
    }

    public IndexedIterator(final int size) {
        this.size = size;
    }
}
