/*
 * Holds map work until a MapDelegate exists. runWhenReady runs a callback at once when mapDelegate
 * is set; otherwise it queues the callback, merges the saved bundle, installs readyListener and
 * calls deliverCallbacks. deliverCallbacks acts only once activity is assigned. It initializes
 * FontCallbackTarget, asks ServicesRegistry for a provider handle, dispatches a new MapDelegate to
 * the listener, then applies each pending MapCallback through mapDelegate and clears the list.
 */
package libr;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class MapReadyHelper {
    public Activity activity;
    public final SupportMapFragment mapFragment;
    public ErrorListener listener;
    public final ErrorListener readyListener = new ErrorListener(23, this);
    public final ArrayList callbacks = new ArrayList();
    public MapDelegate mapDelegate;
    public Bundle savedState;
    public LinkedList deferred;

    public MapReadyHelper(SupportMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    public final void runWhenReady(Bundle savedStateBundle, DeferredCallback callback) {
        if (this.mapDelegate != null) {
            callback.invoke();
            return;
        }
        if (this.deferred == null) {
            this.deferred = new LinkedList();
        }
        this.deferred.add(callback);
        // The first bundle is cloned so that later edits by the caller don't leak in; later
        // bundles are merged with putAll, and newer values replace equal keys.
        if (savedStateBundle != null) {
            Bundle bundle = this.savedState;
            if (bundle == null) {
                this.savedState = (Bundle) savedStateBundle.clone();
            } else {
                bundle.putAll(savedStateBundle);
            }
        }
        this.listener = this.readyListener;
        deliverCallbacks();
    }

    public final void deliverCallbacks() {
        Activity activity = this.activity;
        // Does nothing while activity or listener is unset or a delegate already exists, so it can
        // be called repeatedly.
        if (activity != null && this.listener != null && this.mapDelegate == null) {
            try {
                boolean wasInitialized = FontCallbackTarget.initialized;
                synchronized (FontCallbackTarget.class) {
                    FontCallbackTarget.initialize(activity);
                }
                ServicesHelper servicesHelper = ServicesRegistry.getInstance(this.activity);
                Activity activity2 = this.activity;
                ProviderHandle providerHandle = servicesHelper.getDelegate(new BinderFactory(activity2));
                // A null handle leaves the callbacks queued, so a later call can try again.
                if (providerHandle != null) {
                    this.listener.dispatch(new MapDelegate(this.mapFragment, providerHandle));
                    Iterator it = this.callbacks.iterator();
                    while (it.hasNext()) {
                        // Reads mapDelegate right after the dispatch, so it must be non-null by
                        // then.
                        this.mapDelegate.apply((MapCallback) it.next());
                    }
                    this.callbacks.clear();
                }
            } catch (RemoteException e) {
                // A RemoteException is rethrown unchecked as KeyAccessException;
                // ServicesUnavailableException is swallowed, leaving all state as it was.
                throw new KeyAccessException(e);
            } catch (ServicesUnavailableException unused) {
            }
        }
    }

    /**
     * Pops from the tail while the last level is at least level: levels [1, 3, 5] with level 3
     * leave [1], but [5, 1] stops at 1. deferred must already exist, and only runWhenReady creates
     * it.
     */
    public final void removeCallbacksAtOrAbove(int level) {
        while (!this.deferred.isEmpty() && ((DeferredCallback) this.deferred.getLast()).getLevel() >= level) {
            this.deferred.removeLast();
        }
    }
}
