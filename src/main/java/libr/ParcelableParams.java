package libr;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableParams extends ParamsBase {

    public static final Parcelable.Creator<ParcelableParams> CREATOR = new ParamsCreator(9);
    public final boolean isOpen;
    public final boolean isExpanded;
    public final int[] firstIds;
    public final int count;
    public final int[] secondIds;
    public final Payload payload;

    public ParcelableParams(
            Payload payload, boolean isOpen, boolean isExpanded,
            int[] firstIds, int count,
            int[] secondIds) {
        this.payload = payload;
        this.isOpen = isOpen;
        this.isExpanded = isExpanded;
        this.firstIds = firstIds;
        this.count = count;
        this.secondIds = secondIds;
    }

    // Fields are written with ids 1 to 6 inside one object header; null arrays are skipped.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Outer header for the whole object; every field below must be written before the matching
        // finishObjectHeader at the end.
        int start = FragmentScopes.beginObjectHeader(dest, 20293);
        FragmentScopes.writeParcelable(dest, 1, this.payload, flags);
        // The 4 is the byte length of the single int written next; booleans go out as 1 or 0.
        FragmentScopes.writeHeader(dest, 2, 4);
        dest.writeInt(this.isOpen ? 1 : 0);
        FragmentScopes.writeHeader(dest, 3, 4);
        dest.writeInt(this.isExpanded ? 1 : 0);
        int[] firstIds = this.firstIds;
        if (firstIds != null) {
            // Arrays have no fixed size, so the returned position lets finishObjectHeader fill in
            // the length after the data is written.
            int i = FragmentScopes.beginObjectHeader(dest, 4);
            dest.writeIntArray(firstIds);
            FragmentScopes.finishObjectHeader(dest, i);
        }
        FragmentScopes.writeHeader(dest, 5, 4);
        dest.writeInt(this.count);
        int[] secondIds = this.secondIds;
        if (secondIds != null) {
            int i = FragmentScopes.beginObjectHeader(dest, 6);
            dest.writeIntArray(secondIds);
            FragmentScopes.finishObjectHeader(dest, i);
        }
        // Must stay last so the outer length covers fields 1 to 6.
        FragmentScopes.finishObjectHeader(dest, start);
    }
}
