package libr;

import android.os.RemoteException;

/** Stands for the gms maps creator: makes the map-fragment delegate. */
public interface ServicesHelper {
    ProviderHandle getDelegate(BinderFactory activity) throws RemoteException;
}
