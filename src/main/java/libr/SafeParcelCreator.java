/*
 * Writes a ServiceRequest into a parcel as a safe-parcel object and reads it back. writeToParcel
 * stores each field under its own field id (1-8 and 10-15) between a header it opens and closes.
 * createFromParcel walks the headers up to the object's end and maps each id back to its field.
 * kind is only stored; neither method reads it.
 */
package libr;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Stands for play-services GetServiceRequestCreator (kind 11): ServiceRequest in safe-parcel form, fields 1-15. */
public final class SafeParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    public static void writeToParcel(ServiceRequest request, Parcel dest, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader needs it to
        // record the object's size, so every field must be written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, request.version);
        SafeParcelWriter.writeInt(dest, 2, request.maxVersion);
        SafeParcelWriter.writeInt(dest, 3, request.sessionId);
        // With false, a null value is left out of the parcel, and the reader then keeps its
        // default of null for that field.
        SafeParcelWriter.writeString(dest, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(dest, 5, request.accountAccessor, false);
        SafeParcelWriter.writeTypedArray(dest, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(dest, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(dest, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 10, request.availableFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 11, request.requiredFeatures, flags, false);
        SafeParcelWriter.writeBoolean(dest, 12, request.enableAutoSignIn);
        SafeParcelWriter.writeInt(dest, 13, request.connectionPriority);
        SafeParcelWriter.writeBoolean(dest, 14, request.forceSyncConnection);
        SafeParcelWriter.writeString(dest, 15, request.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public T createFromParcel(Parcel in) {
        // validateObjectHeader returns the position where this object ends, and the loop below
        // reads fields until it gets there.
        int end = SafeParcelReader.validateObjectHeader(in);
        // These defaults stand for any field missing from the parcel; for example, a parcel
        // holding only field 1 gives zero, null or false for every other field.
        int version = 0;
        int maxVersion = 0;
        int sessionId = 0;
        String packageName = null;
        IBinder accountAccessor = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] availableFeatures = null;
        Feature[] requiredFeatures = null;
        boolean enableAutoSignIn = false;
        int connectionPriority = 0;
        boolean forceSyncConnection = false;
        String attributionTag = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // The field id, not the field's position, picks the target, so fields can arrive in
            // any order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(in, header); break;
                case 2: maxVersion = SafeParcelReader.readInt(in, header); break;
                case 3: sessionId = SafeParcelReader.readInt(in, header); break;
                case 4: packageName = SafeParcelReader.createString(in, header); break;
                case 5: accountAccessor = SafeParcelReader.readIBinder(in, header); break;
                case 6: scopes = SafeParcelReader.createTypedArray(in, header, Scope.CREATOR); break;
                case 7: extras = SafeParcelReader.createBundle(in, header); break;
                case 8: account = SafeParcelReader.createParcelable(in, header, Account.CREATOR); break;
                case 10: availableFeatures = SafeParcelReader.createTypedArray(in, header, Feature.CREATOR); break;
                case 11: requiredFeatures = SafeParcelReader.createTypedArray(in, header, Feature.CREATOR); break;
                case 12: enableAutoSignIn = SafeParcelReader.readBoolean(in, header); break;
                case 13: connectionPriority = SafeParcelReader.readInt(in, header); break;
                case 14: forceSyncConnection = SafeParcelReader.readBoolean(in, header); break;
                case 15: attributionTag = SafeParcelReader.createString(in, header); break;
                // An unknown id such as 9 or 16 is skipped by its recorded size, so reading goes
                // on with the next field.
                default: SafeParcelReader.skipUnknownField(in, header); break;
            }
        }
        // Throws if reading did not finish exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, end);
        // The cast to T is unchecked, so this returns a ServiceRequest whatever T the caller
        // names.
        return (T) new ServiceRequest(version, maxVersion, sessionId, packageName, accountAccessor, scopes,
                extras, account, availableFeatures, requiredFeatures, enableAutoSignIn, connectionPriority,
                forceSyncConnection, attributionTag);
    }

    @Override
    public T[] newArray(int size) {
        // The array holds ServiceRequest elements whatever T is.
        return (T[]) new ServiceRequest[size];
    }
}
