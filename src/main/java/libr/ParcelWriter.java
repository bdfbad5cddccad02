package libr;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stands for the gms parcel helper that writes call arguments. */
public final class ParcelWriter {
    public static final int NONE = 0;

    private ParcelWriter() {
    }

    /** A present-flag then the value, as gms writes a Parcelable argument. */
    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
