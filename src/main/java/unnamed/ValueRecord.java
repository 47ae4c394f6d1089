package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * One snapshot record of a ParcelableMutableState: the value the state holds in the snapshots
 * that can see this record.
 */
public final class ValueRecord extends StateRecord {
    public Object value;

    public ValueRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord value) {
        this.value = ((ValueRecord) value).value;
    }

    @Override
    public final StateRecord create() {
        return new ValueRecord(SnapshotKt.currentSnapshot().getSnapshotId(), value);
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new ValueRecord(snapshotId, value);
    }
}
