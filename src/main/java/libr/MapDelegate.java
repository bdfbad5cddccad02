package libr;

import com.google.android.gms.maps.SupportMapFragment;

/** Stands for the gms map-fragment delegate wrapper, created once Play services answer. */
public final class MapDelegate {
    public final SupportMapFragment fragment;
    public final ProviderHandle provider;

    public MapDelegate(SupportMapFragment fragment, ProviderHandle provider) {
        this.fragment = fragment;
        this.provider = provider;
    }

    /** Hands a map-ready callback to the delegate. */
    public void apply(MapCallback callback) {
        provider.callbacks.add(callback);
    }
}
