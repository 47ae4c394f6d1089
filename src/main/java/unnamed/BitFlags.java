/*
 * Holds boolean flags as bits of one AtomicInt, which several threads may set at once. This class
 * only adds flags.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.runtime.snapshots.StateObject;

/**
 * Thread-safe bitmask of boolean flags.
 */
public abstract class BitFlags implements StateObject {
    public final AtomicInt flags = new AtomicInt(0);

    /**
     * True when any bit of flag is set, so a multi-bit mask needs only one of its bits present.
     */
    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    /**
     * Retries compareAndSet until it wins. It stops early if any bit of flag is already present.
     */
    public final void addFlag(int flag) {
        int oldFlags;
        boolean succeeded;
        do {
            AtomicInt flagsRef = flags;
            oldFlags = flagsRef.get();
            if ((oldFlags & flag) != 0) {
                succeeded = true;
            } else {
                succeeded = flagsRef.compareAndSet(oldFlags, flag | oldFlags);
            }
        } while (!succeeded);
    }
}
