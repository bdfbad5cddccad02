/*
 * A parcelable request record with a version, limits, session id, package name, account and scope
 * and feature lists. Its constructor replaces null arrays and extras with empty defaults, so those
 * fields are never null after construction. It then resolves the account in one of two ways. Below
 * version 2 it asks a binder account accessor over IPC and does not keep the accessor. From
 * version 2 it keeps both the accessor and the account it was given. writeToParcel hands
 * serialization to SafeParcelCreator.
 */
package libr;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends SafeParcelBase {

    /**
     * Parcel reads go through SafeParcelCreator, built with the selector 11 it expects for this
     * type.
     */
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new SafeParcelCreator(11);

    /**
     * Shared zero-length arrays stand in for null scopes and features, so no new array is
     * allocated per request.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;

    public final int maxVersion;

    public final int sessionId;

    public String packageName;

    public IBinder accountAccessor;

    public Scope[] scopes;

    public Bundle extras;

    public Account account;

    public Feature[] availableFeatures;

    public Feature[] requiredFeatures;

    public final boolean enableAutoSignIn;

    public final int connectionPriority;

    public final boolean forceSyncConnection;

    public final String attributionTag;


    public ServiceRequest(int version,
                          int maxVersion,
                          int sessionId,
                          String packageName,
                          IBinder accountAccessor,
                          Scope[] scopes,
                          Bundle extras,
                          Account account,
                          Feature[] availableFeatures,
                          Feature[] requiredFeatures,
                          boolean enableAutoSignIn,
                          int connectionPriority,
                          boolean forceSyncConnection,
                          String attributionTag) {
        if (scopes == null) {
            scopes = EMPTY_SCOPES;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        if (availableFeatures == null) {
            availableFeatures = EMPTY_FEATURES;
        }
        if (requiredFeatures == null) {
            requiredFeatures = EMPTY_FEATURES;
        }
        this.version = version;
        this.maxVersion = maxVersion;
        this.sessionId = sessionId;
        // A matching name is replaced by the literal itself; the stored value is equal to the
        // input either way.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        Account resolvedAccount;
        // The labelled block lets the RemoteException handler leave account resolution early with
        // resolvedAccount still null.
        resolve: {
            // Below version 2, any account argument is ignored and accountAccessor stays null; the
            // account comes only from the accessor, if one is given.
            if (version < 2) {
                resolvedAccount = null;
                if (accountAccessor != null) {
                    int accessorVersion = ClientConstants.accountAccessorVersion;
                    // queryLocalInterface returns the in-process implementation when there is one;
                    // otherwise the binder is wrapped in a proxy for cross-process calls.
                    IInterface localInterface = accountAccessor.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    AccountAccessorApi accessor;
                    if (localInterface instanceof AccountAccessorApi) {
                        accessor = (AccountAccessorApi) localInterface;
                    } else {
                        accessor = new AccountAccessorProxy(accountAccessor,
                                "com.google.android.gms.common.internal.IAccountAccessor", 0);
                    }
                    if (accessor != null) {
                        // ask the remote accessor for its account under our own identity
                        long callingIdentity = Binder.clearCallingIdentity();
                        Account remoteAccount;
                        try {
                            BinderProxyBase proxy = accessor instanceof AccountAccessorProxy
                                    ? (AccountAccessorProxy) accessor
                                    : new AccountAccessorProxy(accountAccessor,
                                            "com.google.android.gms.common.internal.IAccountAccessor", 0);
                            // Transaction code 2 asks the accessor for its account; the reply
                            // parcel holds either a typed Account or nothing.
                            Parcel reply = proxy.transact(proxy.newRequestParcel(), 2);
                            // readTypedObject can yield null when the reply carries no account,
                            // and that null becomes this.account.
                            remoteAccount = (Account) ParcelReader.readTypedObject(reply, Account.CREATOR);
                            reply.recycle();
                        } catch (RemoteException e) {
                            // unreachable accessor: no account
                            break resolve;
                        } finally {
                            Binder.restoreCallingIdentity(callingIdentity);
                        }
                        resolvedAccount = remoteAccount;
                    }
                }
            } else {
                // From version 2, the accessor binder is stored for later use and the caller's
                // account is trusted as given.
                this.accountAccessor = accountAccessor;
                resolvedAccount = account;
            }
        }
        this.account = resolvedAccount;
        this.scopes = scopes;
        this.extras = extras;
        this.availableFeatures = availableFeatures;
        this.requiredFeatures = requiredFeatures;
        this.enableAutoSignIn = enableAutoSignIn;
        this.connectionPriority = connectionPriority;
        this.forceSyncConnection = forceSyncConnection;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field layout on write is defined by SafeParcelCreator, matching how CREATOR reads it
        // back.
        SafeParcelCreator.writeToParcel(this, dest, flags);
    }
}
