package libr;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands for the gms parcel helper that reads call results. */
public final class ParcelReader {
    public static final int NONE = 0;

    private ParcelReader() {
    }

    /** A present-flag then the value, as gms writes a Parcelable result. */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
