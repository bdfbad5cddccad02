/*
 * Marker options flattened into a parcel for a map delegate call. writeToParcel fixes the order in
 * which the receiving side reads the values, so fields cannot be reordered or skipped.
 */
package libr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/** Stands for the gms marker options sent to a map delegate (addMarker). */
public final class MarkerSpec implements Parcelable {
    public LatLng position;
    public float anchorU;
    public float anchorV;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public int collisionMode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
        // The two booleans go out as ints, 1 for true and 0 for false. For example, visible=true
        // and flat=false write 1 then 0.
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(flat ? 1 : 0);
        dest.writeFloat(rotation);
        dest.writeFloat(infoWindowAnchorU);
        dest.writeFloat(infoWindowAnchorV);
        dest.writeFloat(alpha);
        dest.writeInt(collisionMode);
    }
}
