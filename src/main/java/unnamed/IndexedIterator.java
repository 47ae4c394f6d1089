package unnamed;

import java.util.Iterator;

/**
 * Walks keys (kind 0), values (kind 1) or set items (kind 2 and any other) by index. The size is
 * captured at construction and decremented on each remove.
 */
public final class IndexedIterator implements Iterator, MutableIteratorMarker {
    public boolean canRemove;

    public int index;

    public int size;

    public int kind;

    public Object source;

    public IndexedIterator(final IndexedMap source, final int kind) {
        this(source.size);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // Past the end this calls Logger.noSuchElement and then returns null.
        if (!this.hasNext()) {
            Logger.noSuchElement();

            return null;
        }
        Object o = null;

        switch (kind) {
            case 0:
                o = ((IndexedMap) source).keyAt(this.index);
                break;
            case 1:
                o = ((IndexedMap) source).valueAt(this.index);
                break;
            default:
            case 2:
                o = ((IndexedSet) source).array[this.index];
                break;
        }
        ++this.index;
        this.canRemove = true;

        return o;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            ErrorLog.illegalState("Call next() before removing an element.");
            return;
        }
        // Step back so the index points at the element just returned, and so that later elements
        // are visited next.
        --this.index;
        switch (kind) {
            case 0:
                ((IndexedMap) source).removeAt(this.index);
                break;
            case 1:
                ((IndexedMap) source).removeAt(this.index);
                break;
            default:
            case 2:
                ((IndexedSet) source).removeAt(this.index);
                break;
        }
        --this.size;
        // Only one remove is allowed per next().
        this.canRemove = false;
    }

    public IndexedIterator(final IndexedSet source) {
        this(source.size);
        this.kind = 2;
        this.source = source;
    }

    public IndexedIterator(final int size) {
        this.size = size;
    }
}
