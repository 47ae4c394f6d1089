package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends BitFlags implements Parcelable, PolicyState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateParcelCreator(0);
    public final MutationPolicy policy;
    public ValueRecord firstRecord;

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;

        Snapshot snapshot = SnapshotKit.currentSnapshot();

        ValueRecord current = new ValueRecord(snapshot.getId(), value);

        // Outside the global snapshot, a second record with id 1 is chained after the current one.
        // Readers that cannot see the current snapshot's record still find the value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            ValueRecord next = new ValueRecord(1L, value);
            current.next = next;
        }

        this.firstRecord = current;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        Object currentValue = currentRecord.value;
        Object appliedValue = appliedRecord.value;

        boolean isEqual = this.policy.equivalent(currentValue, appliedValue);

        if (isEqual) {
            return current;
        }

        return null;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        this.firstRecord = (ValueRecord) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) SnapshotKit.readable(this.firstRecord, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        ValueRecord record = (ValueRecord) SnapshotKit.current(this.firstRecord);

        Object currentValue = record.value;

        boolean isEqual = this.policy.equivalent(currentValue, value);

        // An equivalent value returns early, so no record is written and no write is reported.
        if (isEqual) {
            return;
        }

        ValueRecord record2 = this.firstRecord;
        Snapshot snapshot;

        // The writable record is obtained and filled under the snapshot lock. The write is
        // reported only after the lock is released.
        synchronized (SnapshotKit.lock) {
            snapshot = SnapshotKit.currentSnapshot();
            ValueRecord writable = (ValueRecord) SnapshotKit.writableRecord(record2, this, snapshot, record);
            writable.value = value;
        }

        SnapshotKit.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableState(value=");

        sb.append(((ValueRecord) SnapshotKit.current(this.firstRecord)).value);

        sb.append(")@");

        sb.append(hashCode());

        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Object value = getValue();

        // Order matters: the value is written first, then one int naming the policy. Readers must
        // take them in the same order.
        dest.writeValue(value);

        MutationPolicy policy = this.policy;

        WindowBounds KindTwentyFive = WindowBounds.KindTwentyFive;

        boolean equals = policy.equals(KindTwentyFive);

        if (equals) {
            dest.writeInt(0);

            return;
        }

        boolean equals2 = policy.equals(EmptyMarker.EQUALITY_POLICY);

        if (equals2) {
            dest.writeInt(1);

            return;
        }

        boolean equals3 = policy.equals(EmptyMarker.IDENTITY_POLICY);

        if (equals3) {
            dest.writeInt(2);

            return;
        }

        // Any policy other than the three known ones cannot be parcelled and fails here.
        ErrorLog.throwIllegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
    }
}
