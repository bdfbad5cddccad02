package libr;

import android.os.IInterface;

/** Stands for the gms camera-update object (IObjectWrapper). */
public interface CameraUpdateHolder extends IInterface {
}
