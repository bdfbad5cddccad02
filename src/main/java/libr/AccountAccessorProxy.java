package libr;

import android.os.IBinder;

/** Proxy of play-services IAccountAccessor over a remote binder. */
public final class AccountAccessorProxy extends BinderProxyBase implements AccountAccessorApi {
    public AccountAccessorProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
