/*
 * Snapshot-aware mutable state that can also be written to a Parcel. Values live in a chain of
 * ValueRecord objects headed by firstRecord. getValue reads the record valid for the current
 * snapshot, setValue writes into a record that snapshot may overwrite, and mergeRecords settles
 * conflicting writes using the policy. writeToParcel stores the value followed by a code for the
 * policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParcelableMutableState extends BitFlags implements Parcelable, SnapshotMutableState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateParcelCreator(0);
    public final SnapshotMutationPolicy policy;
    public ValueRecord firstRecord;

    public ParcelableMutableState(Object value, SnapshotMutationPolicy policy) {
        this.policy = policy;

        Snapshot snapshot = SnapshotKt.currentSnapshot();

        ValueRecord current = new ValueRecord(snapshot.getSnapshotId(), value);

        // Outside the global snapshot, a second record with id 1 is chained behind the first, so
        // readers in other snapshots still find a record holding the initial value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            ValueRecord next = new ValueRecord(1L, value);
            current.setNext$runtime(next);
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

        // Concurrent writes merge only when the policy calls both values equivalent; returning
        // null makes the snapshot apply fail for this state.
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
    public final SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        // readable picks the record valid in the current snapshot and reports the read to any read
        // observer.
        return ((ValueRecord) SnapshotKt.readable(this.firstRecord, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        ValueRecord record = (ValueRecord) SnapshotKt.current(this.firstRecord);

        Object currentValue = record.value;

        boolean isEqual = this.policy.equivalent(currentValue, value);

        // An equivalent value leaves the records untouched and sends no write notification.
        if (isEqual) {
            return;
        }

        ValueRecord record2 = this.firstRecord;
        Snapshot snapshot;

        // Finding or creating the writable record happens under the global snapshot lock;
        // notifyWrite is called after the lock is released.
        synchronized (SnapshotKt.getLock()) {
            snapshot = SnapshotKt.currentSnapshot();
            ValueRecord writable = (ValueRecord) SnapshotKt.overwritableRecord(record2, this, snapshot, record);
            writable.value = value;
        }

        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final Object component1() {
        return getValue();
    }

    /**
     * Lets Kotlin destructure the state into its value and a setter, as in val (v, set) = state.
     */
    @Override
    public final Function1 component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableState(value=");

        // current is used instead of readable, so building the string does not report a read; a
        // value of 5 prints as MutableState(value=5)@ followed by the hash code.
        sb.append(((ValueRecord) SnapshotKt.current(this.firstRecord)).value);

        sb.append(")@");

        sb.append(hashCode());

        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Object value = getValue();

        // Parcel.writeValue throws a RuntimeException for types it cannot write.
        dest.writeValue(value);

        SnapshotMutationPolicy policy = this.policy;

        SnapshotMutationPolicy neverEqual = SnapshotStateKt.neverEqualPolicy();

        boolean equals = policy.equals(neverEqual);

        // Policy codes are 0 for never-equal, 1 for structural and 2 for referential; any other
        // policy makes the method throw after the value has already been written.
        if (equals) {
            dest.writeInt(0);

            return;
        }

        boolean equals2 = policy.equals(SnapshotStateKt.structuralEqualityPolicy());

        if (equals2) {
            dest.writeInt(1);

            return;
        }

        boolean equals3 = policy.equals(SnapshotStateKt.referentialEqualityPolicy());

        if (equals3) {
            dest.writeInt(2);

            return;
        }

        throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
    }
}
