/*
 * Walks the elements of a persistent vector stored as a trie of 32-slot arrays, where each level
 * uses five bits of the index. nodes caches the path from the root (slot 0) down to the current
 * leaf (last slot), so next and previous rebuild only the levels whose index segment changed.
 * atTail marks the position just past the last element, where the path still points at the last
 * element's leaf.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.UtilsKt;

public final class PersistentVectorIterator extends AbstractListIterator {
    public boolean atTail;
    public int levels;
    public Object[] nodes;

    public PersistentVectorIterator(Object[] objArr, int i, int i2, int i3) {
        super(i, i2);
        this.levels = i3;
        Object[] objArr2 = new Object[i3];
        this.nodes = objArr2;
        this.atTail = i == i2;
        objArr2[0] = objArr;
        // At the end position no element exists at index i, so the path is built for i - 1
        // instead.
        rebuildPath(i - (i == i2 ? 1 : 0), 1);
    }

    public final Object currentElement() {
        int i = getIndex() & 31;
        Object obj = this.nodes[this.levels - 1];
        obj.getClass();
        return ((Object[]) obj)[i];
    }

    public final void rebuildPath(int i, int i2) {
        int shift = (this.levels - i2) * 5;
        int i3 = this.levels;
        while (i2 < i3) {
            Object[] objArr = this.nodes;
            Object obj = objArr[i2 - 1];
            obj.getClass();
            objArr[i2] = ((Object[]) obj)[UtilsKt.indexSegment(i, shift)];
            i2++;
            shift -= 5;
        }
    }

    public final void stepBack(int i) {
        int i2 = 0;
        // After next the loop counts low segments that rolled over to 0, and after previous those
        // that wrapped to 31; with three levels, stepping to 32 matches one segment, so only the
        // leaf is refreshed as nodes[1][1].
        while (UtilsKt.indexSegment(getIndex(), i2) == i) {
            i2 += 5;
        }
        if (i2 > 0) {
            rebuildPath(getIndex(), (this.levels - 1) - (i2 / 5) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object element = currentElement();
            int i = getIndex() + 1;
            setIndex(i);
            // Reaching the end leaves the path on the last leaf, which previous then reuses
            // without rebuilding.
            if (i == getSize()) {
                this.atTail = true;
                return element;
            }
            stepBack(0);
            return element;
        }
        checkHasNext$runtime();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            if (this.atTail) {
                this.atTail = false;
                return currentElement();
            }
            stepBack(31);
            return currentElement();
        }
        checkHasPrevious$runtime();
        return null;
    }
}
