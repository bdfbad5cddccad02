package libr;

import android.os.IBinder;

/** Stands for the gms camera-update factory delegate (a binder proxy). */
public class CameraFactoryDelegate extends MapDelegateProxy {
    public CameraFactoryDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 1);
    }
}
