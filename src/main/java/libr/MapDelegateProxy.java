/*
 * Calls a remote delegate over a binder. obtainParcel starts a request parcel headed by the
 * interface descriptor, and the caller writes its arguments after it. transact or transactNoReply
 * then sends the parcel under a transaction code and takes it over, so a data parcel serves one
 * send only.
 */
package libr;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stands for the gms binder proxy base: calls a remote delegate by transaction code. */
public class MapDelegateProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public MapDelegateProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data (recycled) and returns the reply parcel. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, before any result
            // is read from it.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            // Runs on success and on failure, so the caller must not touch data after the call.
            data.recycle();
        }
    }

    public final void transactNoReply(Parcel data, int code) throws RemoteException {
        transact(data, code).recycle();
    }
}
