package libr;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stands for the play-services binder proxy base: builds request parcels and runs transactions. */
public class BinderProxyBase extends BinderServiceBase {
    public BinderProxyBase(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    public Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Runs the call and returns the reply (the caller recycles it); the request is recycled here. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
