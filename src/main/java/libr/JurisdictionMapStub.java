/*
 * Implements a Binder stub whose stubType picks one of three behaviours. Type 1 passes user calls
 * to dispatchTransaction. Type 2 acts as a map host: on code 1 it takes the map delegate, then
 * either places a marker and moves the camera to the coordinates held by the hosting fragment, or
 * shows a "no map" dialog when those coordinates are unusable. Type 3 reads an optional Bundle and
 * hands it to a bundle callback host. Each of the three first sends codes above 16777215 to
 * Binder's own handling and checks the interface token on the rest; any other stubType goes
 * straight to Binder.
 */
package libr;

import android.app.Dialog;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.landetix.service.R;
import com.landetix.service.cartejudiciare.ShowJuridictionActivity;

import java.util.HashMap;
import java.util.List;

public abstract class JurisdictionMapStub extends Binder implements IInterface {

    public final int stubType;

    /**
     * Type 1 registers itself under the descriptor, so callers in the same process get this object
     * back from queryLocalInterface.
     */
    public JurisdictionMapStub(String descriptor) {
        super();
        this.stubType = 1;
        attachInterface(this, descriptor);
    }

    /**
     * Selects the onTransact branch; unlike the String constructor, it attaches no descriptor.
     */
    public JurisdictionMapStub(int stubType) {
        super();
        this.stubType = stubType;
    }

    /**
     * Returns this object whatever the stub type.
     */
    @Override
    public IBinder asBinder() {
        // this is used as a shared implementation for multiple stub types.
        int stubType = this.stubType;
        return this;
    }

    /**
     * Default hook for type 1; it reports every user code as unhandled and leaves both parcels as
     * they are.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        boolean dispatched = true;
        int stubType = this.stubType;

        switch(stubType) {
            case 1:
                // Codes above 16777215 are reserved for Binder's system transactions, so they go
                // to the base class. User codes must start with this interface's token, and
                // enforceInterface throws SecurityException when it does not match.
                if  (code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                    handled = false;
                }
                if (handled) {
                    return dispatched;
                }
                // Type 1 leaves every user code to the overridable hook.
                return dispatchTransaction(code, data, reply);
            case 2:

            if  (code > 16777215) {
                handled = super.onTransact(code, data, reply, flags);
            }
            else {
                data.enforceInterface(this.getInterfaceDescriptor());
                handled = false;
            }
            if (handled) {
                return dispatched;
            }
                // A type 2 stub must be a MapHost, or this cast throws ClassCastException.
                MapHost mapHost = (MapHost)this;
                boolean handled2 = false;
                // Only code 1 is handled; any other code returns false without writing a reply.
                if (code == 1) {
                    MapDelegateProxy mapDelegate = null;
                    // A null binder leaves mapDelegate null, which the null check below rejects.
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        // A delegate in the same process is used directly, while a remote one is
                        // wrapped in a proxy over the binder.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        if (localInterface instanceof MapDelegateProxy) {
                            mapDelegate = (MapDelegateProxy) localInterface;
                        } else {
                            mapDelegate = new MapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
                        }
                    }

                    // make sure the whole parcel was consumed
                    int unusedMarker = ParcelWriter.NONE;
                    // For example, if the caller appended 4 extra bytes, dataAvail returns 4 and
                    // the call fails here before any map work starts.
                    int remaining = data.dataAvail();
                    if (remaining > 0) {
                        throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", remaining));
                    }

                    new HashMap<>();
                    new HashMap<>();
                    PermissionUtils.checkNotNull(mapDelegate);

                    // The host's instance must be the jurisdiction fragment, whose text field
                    // carries the coordinates.
                    ShowJuridictionActivity.JuridictionInfoFragment juridictionInfoFragment = (ShowJuridictionActivity.JuridictionInfoFragment) mapHost.instance;
                    // Text such as "48.85,2.35" splits into latitude then longitude; only the
                    // first two parts are read.
                    List coordinates = StringUtils.split(juridictionInfoFragment.juridictionIdText, new String[]{","});

                    double latitude;
                    double longitude;
                    LatLng coordinatesPos;
                    // A single part such as "48.85" means there is no position, so only the dialog
                    // is shown and no marker or camera transaction is sent.
                    if (coordinates.size() < 2) {
                        // no usable coordinates: tell the user there is no map
                        Context context = juridictionInfoFragment.getContext();
                        DialogBuilder builder = new DialogBuilder();
                        builder.context = context;
                        builder.adapter = new DialogAdapter(context);
                        // The builder is kept on the fragment as holder, and the following steps
                        // configure it through that field.
                        juridictionInfoFragment.holder = builder;


                        juridictionInfoFragment.holder.layoutId = R.layout.custom_dialog_fragment;
                        juridictionInfoFragment.holder.title = juridictionInfoFragment.getString(R.string.attention);
                        juridictionInfoFragment.holder.message = juridictionInfoFragment.getString(R.string.dialog_no_map);
                        DialogBuilder dialogBuilder = juridictionInfoFragment.holder;
                        String text = juridictionInfoFragment.getString(R.string.close);
                        DialogButtonListener listener = new DialogButtonListener(12);
                        dialogBuilder.buttonText = text;
                        dialogBuilder.buttonListener = listener;

                        // When create returns null, nothing is shown.
                        Dialog dialog = juridictionInfoFragment.holder.create();
                        if (dialog != null) dialog.show();
                    } else {
                        // A part that is not a number makes parseDouble throw
                        // NumberFormatException.
                        latitude = Double.parseDouble((String) coordinates.get(0));
                        longitude = Double.parseDouble((String) coordinates.get(1));
                        coordinatesPos = new LatLng(latitude, longitude);
                        // Every marker option is filled in before ParcelWriter writes the object
                        // into the delegate's parcel.
                        MarkerSpec options = new MarkerSpec();
                        options.anchorU = 0.5f;
                        options.anchorV = 1.0f;
                        options.visible = true;
                        options.flat = false;
                        options.rotation = 0.0f;
                        options.infoWindowAnchorU = 0.5f;
                        options.infoWindowAnchorV = 0.0f;
                        options.collisionMode = 0;
                        options.position = coordinatesPos;
                        options.alpha = 0.7f;

                        // add the marker to the map
                        try {
                            Parcel parcel = mapDelegate.obtainParcel();
                            ParcelWriter.write(parcel, options);

                            // The reply parcel returned by transact is read for the new marker's
                            // binder and then recycled.
                            parcel = mapDelegate.transact(parcel, 11);
                            IBinder markerBinder = parcel.readStrongBinder();
                            if (markerBinder != null) {
                                IInterface markerInterface = markerBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                                if (markerInterface instanceof MarkerDelegate) {
                                    MarkerDelegate marker = (MarkerDelegate) markerInterface;
                                }
                            }

                            parcel.recycle();

                        } catch (RemoteException e) {
                            // Remote errors are rethrown wrapped in RemoteFailure rather than as
                            // RemoteException.
                            throw new RemoteFailure(e);
                        }


                        // Zoom 15 with zero tilt and zero bearing centres the camera on the
                        // marker's position.
                        CameraPosition camPosition = new CameraPosition(coordinatesPos, 15.0f, 0.0f, 0.0f);
                        CameraUpdateHolder cameraUpdate;
                        try {

                            // The shared static factory must already be set before a map-ready
                            // call reaches this point, or the state check fails with the given
                            // message.
                            CameraFactoryDelegate cameraFactory = FragmentScopes.cameraFactory;

                            PermissionUtils.checkState((Object)cameraFactory, "CameraUpdateFactory is not initialized");

                            Parcel parcel = cameraFactory.obtainParcel();
                            ParcelWriter.write(parcel,camPosition);
                            parcel = cameraFactory.transact(parcel,7);
                            // The reply binder is converted into a camera update, which must not
                            // be null before it is sent to the map.
                            cameraUpdate = BinderFactory.asInterface(parcel.readStrongBinder());
                            parcel.recycle();
                            PermissionUtils.checkNotNull(cameraUpdate);

                        } catch (RemoteException e) {
                            throw new RemoteFailure(e);
                        }

                        // move the camera to the new position
                        try {
                            Parcel parcel = mapDelegate.obtainParcel();
                            ParcelWriter.writeStrongInterface(parcel,cameraUpdate);
                            // No reply parcel is read back from this call.
                            mapDelegate.transactNoReply(parcel, 5);

                        } catch (RemoteException e) {
                            throw new RemoteFailure(e);
                        }
                    }
                    // Both the dialog path and the map path reach this point, so code 1 always
                    // gets a success reply unless an exception was thrown earlier.
                    reply.writeNoException();

                    handled2 = true;


                }

                return handled2;

            case 3:

            if  (code > 16777215) {
                handled = super.onTransact(code, data, reply, flags);
            }
            else {
                data.enforceInterface(this.getInterfaceDescriptor());
                handled = false;
            }
            if (handled) {
                return dispatched;
            }
                // A type 3 stub must be a BundleCallbackStub, which is then used as the callback
                // host.
                BundleCallbackHost host = (BundleCallbackStub)this;
                handled2 = false;
                Parcelable.Creator creator;
                Bundle bundle;
                int unusedReaderMarker;
                // Codes 2 and 3 differ only in which handler receives the Bundle; any other code
                // returns false.
                switch (code) {
                    case 2:
                        creator = Bundle.CREATOR;
                        unusedReaderMarker = ParcelReader.NONE;
                        // A leading int marks whether a Bundle follows: 0 gives a null bundle, and
                        // any other value reads the Bundle through Bundle.CREATOR.
                        int i = data.readInt();
                        bundle = null;
                        if (i != 0) {
                            bundle = (Bundle) creator.createFromParcel(data);
                        }

                        // Extra bytes after the Bundle abort the call before the host sees
                        // anything.
                        i = data.dataAvail();
                        if (i > 0) {
                            throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", i));
                        }

                        host.handleBundle(bundle);
                        handled2 = true;
                        break;
                    case 3:
                        creator = Bundle.CREATOR;
                        unusedReaderMarker = ParcelReader.NONE;
                        int count = data.readInt();
                        bundle = null;
                        if (count != 0) {
                            bundle = (Bundle) creator.createFromParcel(data);
                        }

                        count = data.dataAvail();
                        if (count > 0) {
                            throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", count));
                        }

                        // As with code 2, no reply is written before returning true.
                        host.handleBundleUpdate(bundle);
                        handled2 = true;
                }

                return handled2;

            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
