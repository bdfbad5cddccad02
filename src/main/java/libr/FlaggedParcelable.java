/*
 * Saved view state that carries one boolean past the superstate. The boolean is written as int 1
 * or 0 after the superclass data and read back in the same order. When reading, any value other
 * than 1 becomes false.
 */
package libr;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlaggedParcelable extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<FlaggedParcelable> CREATOR = new ParcelableCreator(6);
    public boolean flag;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(flag ? 1 : 0);
    }

    public FlaggedParcelable(Parcelable parcelable) {
        super(parcelable);
    }

    public FlaggedParcelable(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            FlaggedParcelable.class.getClassLoader();
        }
        this.flag = parcel.readInt() == 1;
    }
}
