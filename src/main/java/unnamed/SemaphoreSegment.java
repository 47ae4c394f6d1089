/*
 * A segment holding an atomic array of qi2.f slots; f reports that size, and g writes the qi2.e
 * marker into one slot before calling h.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends ah2 {
    public final AtomicReferenceArray g = new AtomicReferenceArray<>(qi2.f);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int f() {
        return qi2.f;
    }

    @Override
    public final void g(int index, CoroutineContext context) {
        cj0 marker = qi2.e;
        g.set(index, marker);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + d + ", hashCode=" + hashCode() + "]";
    }
}
