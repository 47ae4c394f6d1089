/*
 * Backs small Compose persistent lists with one array and copies it on every change. Appends and
 * inserts past capacity return a PersistentVector whose full 32-element root is built from this
 * array and whose new tail holds the one overflowing element. Bulk additions that overflow go
 * through a PersistentVectorBuilder seeded with this array. Removals that leave nothing return the
 * shared EMPTY.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.BufferIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVector;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Immutable list of at most 32 elements in one flat array. Every change returns a new instance,
 * and growth past 32 moves to PersistentVector with a separate 32-slot tail.
 */
public final class PersistentVectorNode extends AbstractPersistentList {

    /**
     * Shared instance returned whenever removeAt or removeAll leaves no elements.
     */
    public static final PersistentVectorNode EMPTY = new PersistentVectorNode(new Object[0]);

    /**
     * The constructor keeps the given array without copying, so it must not be modified
     * afterwards; its length is the list size.
     */
    public final Object[] elements;

    public PersistentVectorNode(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final PersistentList add(int i, Object element) {
        Object[] elements = this.elements;
        // i may equal the size; that case is an append and delegates to add(element).
        ListImplementation.checkPositionIndex$runtime(i, elements.length);
        if (i == elements.length) {
            return add(element);
        }
        if (elements.length < 32) {
            // With room, a new array one element longer holds the elements before i, the new
            // element at i, and the rest shifted right by one.
            Object[] grown = new Object[elements.length + 1];
            ArraysKt.copyInto(elements, grown, 0, 0, i);
            ArraysKt.copyInto(elements, grown, i + 1, i, elements.length);
            grown[i] = element;
            return new PersistentVectorNode(grown);
        }
        // At 32 elements the copy shifts positions i through 30 right and drops the old last
        // element, which becomes the first tail entry; inserting at 5 moves elements 5 to 30 into
        // 6 to 31 and puts old element 31 in the tail, giving size 33.
        Object[] copy = Arrays.copyOf(elements, elements.length);
        ArraysKt.copyInto(elements, copy, i + 1, i, elements.length - 1);
        copy[i] = element;
        Object overflow = elements[31];
        Object[] tail = new Object[32];
        tail[0] = overflow;
        return new PersistentVector(copy, tail, elements.length + 1, 0);
    }

    @Override
    public final PersistentList add(Object element) {
        Object[] elements = this.elements;
        if (elements.length < 32) {
            Object[] copy = Arrays.copyOf(elements, elements.length + 1);
            copy[elements.length] = element;
            return new PersistentVectorNode(copy);
        }
        Object[] tail = new Object[32];
        tail[0] = element;
        // A full list becomes the root as it is, with the new element alone in a fresh 32-slot
        // tail, giving size 33.
        return new PersistentVector(elements, tail, elements.length + 1, 0);
    }

    @Override
    public final PersistentList addAll(Collection collection) {
        Object[] elements = this.elements;
        // The list stays flat while the total is at most 32: 30 plus 2 elements are copied here,
        // but 30 plus 3 go through the builder.
        if (elements.length + collection.size() <= 32) {
            Object[] copy = Arrays.copyOf(elements, elements.length + collection.size());
            int length = elements.length;
            for (Object element : collection) {
                copy[length] = element;
                length++;
            }
            return new PersistentVectorNode(copy);
        }
        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final PersistentVectorBuilder builder() {
        // The builder starts from this list and its array; addAll followed by build returns the
        // grown list.
        return new PersistentVectorBuilder(this, null, elements, 0);
    }

    @Override
    public final PersistentList removeAll(Function1 predicate) {
        Object[] elements = this.elements;
        int length = elements.length;
        // Nothing is copied until the first removed element; after that, kept elements are packed
        // to the front of the copy. Removing b and d from [a, b, c, d] sets kept to 1 at b, writes
        // c at 1, and yields [a, c].
        boolean copied = false;
        Object[] result = elements;
        int kept = length;
        for (int index = 0; index < length; index++) {
            Object element = elements[index];
            if (((Boolean) predicate.invoke(element)).booleanValue()) {
                if (!copied) {
                    result = Arrays.copyOf(elements, elements.length);
                    kept = index;
                    copied = true;
                }
            } else if (copied) {
                result[kept] = element;
                kept++;
            }
        }
        // With no match, kept still equals the length and the same instance comes back.
        if (kept == elements.length) {
            return this;
        }
        if (kept == 0) {
            return EMPTY;
        }
        Object[] copy = ArraysKt.copyOfRange(result, 0, kept);
        return new PersistentVectorNode(copy);
    }

    @Override
    public final PersistentList removeAt(int i) {
        Object[] elements = this.elements;
        ListImplementation.checkElementIndex$runtime(i, elements.length);
        // Removing the only element returns EMPTY rather than a zero-length copy.
        if (elements.length == 1) {
            return EMPTY;
        }
        Object[] copy = Arrays.copyOf(elements, elements.length - 1);
        // The truncated copy drops the last slot, and shifting the suffix left overwrites index i,
        // so removing index 1 from [a, b, c] gives [a, c].
        ArraysKt.copyInto(elements, copy, i, i + 1, elements.length);
        return new PersistentVectorNode(copy);
    }

    @Override
    public final Object get(int i) {
        Object[] elements = this.elements;
        ListImplementation.checkElementIndex$runtime(i, elements.length);
        return elements[i];
    }

    @Override
    public final PersistentList set(int i, Object element) {
        Object[] elements = this.elements;
        ListImplementation.checkElementIndex$runtime(i, elements.length);
        // Always returns a new instance, even when the element is unchanged.
        Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[i] = element;
        return new PersistentVectorNode(copy);
    }

    @Override
    public final int indexOf(Object element) {
        return ArraysKt.indexOf(this.elements, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] elements = this.elements;
        // null is matched by identity and other values by equals, scanning from the end; -1 means
        // not found.
        if (element == null) {
            int index = elements.length - 1;
            while (index >= 0) {
                int previous = index - 1;
                if (elements[index] == null) {
                    return index;
                }
                index = previous;
            }
        } else {
            int index = elements.length - 1;
            while (index >= 0) {
                int previous = index - 1;
                if (element.equals(elements[index])) {
                    return index;
                }
                index = previous;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] elements = this.elements;
        ListImplementation.checkPositionIndex$runtime(i, elements.length);
        // The iterator reads this array directly, starting at i, which may equal the size.
        return new BufferIterator(elements, i, elements.length);
    }
}
