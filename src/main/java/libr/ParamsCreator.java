/*
 * Rebuilds a ParcelableParams from safe-parcel form. The object header gives the end position, and
 * each field header's id picks which of the six values it fills, so fields may come in any order.
 * A field that never appears keeps its default of null, false or 0. Unknown ids are skipped, so a
 * parcel carrying extra fields still reads.
 */
package libr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ParcelableParams back from its safe-parcel form (fields 1 to 6, unknown ones skipped). */
public final class ParamsCreator implements Parcelable.Creator<ParcelableParams> {
    public final int kind;

    public ParamsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        RootTelemetryConfiguration payload = null;
        boolean isOpen = false;
        boolean isExpanded = false;
        int[] firstIds = null;
        int count = 0;
        int[] secondIds = null;
        // Each read or skip moves dataPosition past its field, so the loop stops exactly at the
        // end unless a field is malformed.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                // For example, a header with id 5 fills count, and a header with id 9 is skipped.
                case 1: payload = SafeParcelReader.createParcelable(in, header, RootTelemetryConfiguration.CREATOR); break;
                case 2: isOpen = SafeParcelReader.readBoolean(in, header); break;
                case 3: isExpanded = SafeParcelReader.readBoolean(in, header); break;
                case 4: firstIds = SafeParcelReader.createIntArray(in, header); break;
                case 5: count = SafeParcelReader.readInt(in, header); break;
                case 6: secondIds = SafeParcelReader.createIntArray(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header); break;
            }
        }
        // Throws if reading ended anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableParams(payload, isOpen, isExpanded, firstIds, count, secondIds);
    }

    @Override
    public ParcelableParams[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new ParcelableParams[size];
    }
}
