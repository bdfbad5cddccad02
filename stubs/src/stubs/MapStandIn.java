package stubs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the Google Maps renderer, which needs Play services and does not run under
 * Robolectric. It takes SupportMapFragment's place: its view is a plain FrameLayout, and
 * getMapAsync hands the app a real GoogleMap over a delegate that draws nothing and only records
 * the markers added and the camera positions moved to. The app's own map code runs unchanged.
 * SupportMapFragment's own lifecycle still runs and finds no Play services, as on a phone without them.
 */
public class MapStandIn extends SupportMapFragment {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<CameraPosition> camera = new ArrayList<>();

    static {
        // CameraUpdateFactory needs its delegate set (Play services does it): a camera update
        // here just carries the CameraPosition it was made from.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(
                MapStandIn.class.getClassLoader(), new Class<?>[]{ICameraUpdateFactoryDelegate.class},
                (proxy, method, args) -> ObjectWrapper.wrap(args[0])));
    }

    /** Puts the stand-in in place of SupportMapFragment in every activity created from now on. */
    public static void use(Application app) {
        FragmentFactory factory = new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                return className.equals(SupportMapFragment.class.getName()) ? new MapStandIn() : super.instantiate(loader, className);
            }
        };
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle state) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().setFragmentFactory(factory);
                }
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return new FrameLayout(inflater.getContext());
    }

    /** Like the real one, answers after the caller has returned. */
    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(
                MapStandIn.class.getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addMarker")) markers.add((MarkerOptions) args[0]);
                    if (method.getName().equals("moveCamera")) camera.add((CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    return null;
                });
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(delegate)));
    }
}
