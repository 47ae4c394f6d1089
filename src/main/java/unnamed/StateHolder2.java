package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder2 {
    public final boolean enabled;
    public final AtomicReference pendingValue;
    public final mz1 state;

    /**
     * pendingValue starts at null and state starts at 0. enabled cannot change after construction.
     */
    public StateHolder2(boolean z) {
        this.enabled = z;
        this.pendingValue = new AtomicReference(null);
        this.state = new mz1(0.0f);
    }
}
