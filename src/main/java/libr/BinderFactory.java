package libr;

import android.app.Activity;
import android.os.IBinder;

/** Stands for the gms object wrapper: wraps the activity, or reads a wrapped binder. */
public final class BinderFactory {
    public final Activity activity;

    public BinderFactory(Activity activity) {
        this.activity = activity;
    }

    public static CameraUpdateHolder asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
