/*
 * Holds an enabled flag fixed at construction, an atomic reference that starts at null and a
 * Compose float state that starts at 0.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder2 {
    public final boolean enabled;
    public final AtomicReference pendingValue;
    public final MutableFloatState state;

    public StateHolder2(boolean z) {
        this.enabled = z;
        this.pendingValue = new AtomicReference(null);
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
