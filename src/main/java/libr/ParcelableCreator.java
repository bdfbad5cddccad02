/*
 * Creates saved-state objects from parcels, with kind choosing the class. Kind 1 gives
 * BottomSheetSavedState, kind 6 gives FlaggedParcelable, and any other value gives SavedState.
 * newArray follows the same choice.
 */
package libr;

import android.os.Parcel;
import android.os.Parcelable;

/** R8-merged Parcelable.Creator: kind picks the saved-state class it reads. */
public final class ParcelableCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 1:
                return (T) new BottomSheetSavedState(in, loader);
            case 6:
                return (T) new FlaggedParcelable(in, loader);
            // For example, kind 3 or 0 lands here. T must match the chosen class, or the unchecked
            // cast fails where the result is used.
            default:
                return (T) new SavedState(in, loader);
        }
    }

    @Override
    public T createFromParcel(Parcel in) {
        // With no loader given, null is passed on to the chosen constructor.
        return createFromParcel(in, null);
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 1:
                return (T[]) new BottomSheetSavedState[size];
            case 6:
                return (T[]) new FlaggedParcelable[size];
            default:
                return (T[]) new SavedState[size];
        }
    }
}
