/*
 * Base for immutable lists: every positional mutation throws UnsupportedOperationException, while
 * equality, hashing, searching, iteration and sub-list views are built on iterators. The List
 * methods not defined here come from subclasses or ReadOnlyCollection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {

    public ReadOnlyList() {
    }

    public ReadOnlyList(int i) {
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Equal to any List, not only a ReadOnlyList, that holds equal elements in the same order. The
     * size check comes first, which guarantees otherIterator never runs out during the walk.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof List)) {
            return false;
        } else {
            Collection other = (Collection)obj;
            if (this.size() == other.size()) {
                Iterator otherIterator = other.iterator();
                Iterator iterator = this.iterator();

                while(iterator.hasNext()) {
                    if (!ComposeHelpers.objectsEqual(iterator.next(), otherIterator.next())) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();

        int hash;
        Object element;
        // Follows the List hash contract: start at 1, then multiply by 31 and add each element's
        // hash, with null adding 0. For [1, 2] this gives (31 + 1) * 31 + 2 = 994, the same as for
        // any other List of those elements.
        for(hash = 1; iterator.hasNext(); hash = element != null ? hash * 31 + element.hashCode() : hash * 31) {
            element = iterator.next();
        }

        return hash;
    }

    @Override
    public int indexOf(Object element) {
        Iterator iterator = this.iterator();
        int index = 0;

        // Linear scan that returns the first match's position, or -1 when the element is absent or
        // the list is empty.
        while(iterator.hasNext()) {
            if (ComposeHelpers.objectsEqual(iterator.next(), element)) {
                return index;
            }

            ++index;
        }

        return -1;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(0, this);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Walks backward from the end. After previous() returns an element, nextIndex() is that
        // element's own index, so the last match is the one returned.
        ListIterator iterator = this.listIterator(this.size());
        while (iterator.hasPrevious()) {
            if (ComposeHelpers.objectsEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Returns a view over fromIndex up to toIndex, not a copy.
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
