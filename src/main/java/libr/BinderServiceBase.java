package libr;

import android.os.IBinder;
import android.os.IInterface;

/** Stands for the play-services binder proxy base: holds the remote binder and its descriptor. */
public class BinderServiceBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderServiceBase(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
