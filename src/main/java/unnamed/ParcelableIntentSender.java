/*
 * Parcelable carrier for an IntentSender together with an optional fill-in Intent, a request code
 * and flags, so they can travel inside a Parcel or Bundle. The Parcel constructor reads the fields
 * in the same order that writeToParcel writes them: sender, fill-in intent, request code, flags.
 * Changing one order without the other would misread the data.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class ParcelableIntentSender implements Parcelable {

    /**
     * CREATOR is the static factory Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ParcelableIntentSender> CREATOR = new Creator<ParcelableIntentSender>() {
        @Override
        public ParcelableIntentSender createFromParcel(Parcel parcel) {
            return new ParcelableIntentSender(parcel);
        }

        @Override
        public ParcelableIntentSender[] newArray(int n) {
            return new ParcelableIntentSender[n];
        }
    };

    public final IntentSender intentSender;

    public final Intent fillInIntent;

    public final int requestCode;

    public final int flags;

    public ParcelableIntentSender(Parcel parcel) {
        super();
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender must be present, and a null read fails here with NullPointerException. The
        // fill-in Intent read next may be null.
        Objects.requireNonNull(parcelable);
        IntentSender senderTemp = (IntentSender)parcelable;
        Intent fillTemp = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
        int requestCodeTemp = parcel.readInt();
        int flagsTemp = parcel.readInt();
        this.intentSender = senderTemp;
        this.fillInIntent = fillTemp;
        this.requestCode = requestCodeTemp;
        this.flags = flagsTemp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeParcelable(this.intentSender, n);
        parcel.writeParcelable(this.fillInIntent, n);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
