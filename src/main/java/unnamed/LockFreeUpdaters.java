/*
 * Supplies the lock-free field operations that Launcher declares for FutureState and WaiterNode,
 * each done through one of five AtomicReferenceFieldUpdater instances handed in at construction.
 * The two lazy setters write a waiter's link and thread, and the three compare-and-set methods
 * share one retry loop. Each updater must target the matching field of the object it is given.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeUpdaters extends Launcher {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater firstUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public LockFreeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater firstUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.firstUpdater = firstUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void lazySetNext(WaiterNode node, WaiterNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void lazySetThread(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casState(FutureState node, ScheduledTask expect, ScheduledTask update) {
        do {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(node, expect, update)) {
                return true;
            }
        } while (this.stateUpdater.get(node) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureState node, Object expect, Object update) {
        do {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(node, expect, update)) {
                return true;
            }
        } while (this.valueUpdater.get(node) == expect);
        return false;
    }

    @Override
    public final boolean casFirst(FutureState node, WaiterNode expect, WaiterNode update) {
        do {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.firstUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(node, expect, update)) {
                return true;
            }
        } while (this.firstUpdater.get(node) == expect);
        return false;
    }
}
