package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A state record stamped with a snapshot timestamp.
 */
public final class FloatState extends StateRecord {

    public float value;

    public FloatState(float value, long timestamp) {
        super(timestamp);
        this.value = value;
    }

    // Copies the value of another record
    @Override
    public final void assign(StateRecord source) {
        // The source must be a FloatState; any other record type throws ClassCastException.
        this.value = ((FloatState) source).value;
    }

    // New record holding the same value, stamped with the current snapshot
    @Override
    public final StateRecord create() {
        return new FloatState(value, SnapshotKt.currentSnapshot().getSnapshotId());
    }

    // New record holding the same value
    @Override
    public final StateRecord create(long newTimestamp) {
        return new FloatState(value, newTimestamp);
    }
}
