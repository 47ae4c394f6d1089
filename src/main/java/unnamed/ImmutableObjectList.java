/*
 * Reads elements straight from the given array, which is kept without copying, and starts at
 * position 0. EMPTY wraps a zero-length array.
 */
package com.google.common.collect;

public final class ImmutableObjectList extends AbstractIndexedListIterator {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0]);
    public final Object[] items;

    public ImmutableObjectList(Object[] objArr) {
        super(objArr.length, 0);
        this.items = objArr;
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }
}
