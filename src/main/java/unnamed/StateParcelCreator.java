/*
 * Rebuilds a ParcelableMutableState from a Parcel: it reads the held value, then an int that picks
 * its snapshot mutation policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Restores a ParcelableMutableState: the value first, then the int naming its policy, in the
 * order writeToParcel wrote them.
 */
public final class StateParcelCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    public final int kind;

    public StateParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        // With no loader given, as from the one-argument overload, this falls back to this class's
        // own loader.
        Object value = parcel.readValue(loader == null ? getClass().getClassLoader() : loader);
        int policyIndex = parcel.readInt();
        SnapshotMutationPolicy policy;
        // Index 0 is never-equal, 1 is structural and 2 is referential. Any other index, for
        // example 3, throws rather than guess a policy.
        switch (policyIndex) {
            case 0:
                policy = SnapshotStateKt.neverEqualPolicy();
                break;
            case 1:
                policy = SnapshotStateKt.structuralEqualityPolicy();
                break;
            case 2:
                policy = SnapshotStateKt.referentialEqualityPolicy();
                break;
            default:
                throw new IllegalStateException("Unsupported MutableState policy " + policyIndex + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public final ParcelableMutableState createFromParcel(Parcel parcel) {
        // Passes null, so the value is read with this class's loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public final ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
