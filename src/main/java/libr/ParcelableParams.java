/*
 * Carries a RootTelemetryConfiguration, two flags, two int arrays and a count as a safe-parcel
 * object that can cross process boundaries. writeToParcel writes the fields under numeric ids.
 * CREATOR, a ParamsCreator built with 9, is the factory Android uses to rebuild instances from a
 * parcel. The reading side must match these ids and types, so changing either breaks parcels
 * exchanged between the two sides.
 */
package libr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableParams extends AbstractSafeParcelable {

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ParcelableParams> CREATOR = new ParamsCreator(9);
    public final boolean isOpen;
    public final boolean isExpanded;
    public final int[] firstIds;
    public final int count;
    public final int[] secondIds;
    public final RootTelemetryConfiguration payload;

    public ParcelableParams(
            RootTelemetryConfiguration payload, boolean isOpen, boolean isExpanded,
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
        // The start position returned here is what finishObjectHeader needs to fill in the total
        // size, so the two calls must enclose every field write.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The false flag means a null payload is left out entirely instead of being written as an
        // empty entry.
        SafeParcelWriter.writeParcelable(dest, 1, this.payload, flags, false);
        // Booleans go out as a 4-byte int, 1 or 0.
        SafeParcelWriter.writeBoolean(dest, 2, this.isOpen);
        SafeParcelWriter.writeBoolean(dest, 3, this.isExpanded);
        int[] firstIds = this.firstIds;
        if (firstIds != null) {
            // Arrays have no fixed size, so the writer fills in the length after the data.
            SafeParcelWriter.writeIntArray(dest, 4, firstIds, false);
        }
        // The count is always written, even when it is zero.
        SafeParcelWriter.writeInt(dest, 5, this.count);
        int[] secondIds = this.secondIds;
        if (secondIds != null) {
            SafeParcelWriter.writeIntArray(dest, 6, secondIds, false);
        }
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
