package libr;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.landetix.service.utils.NavigationDrawer;

/**
 * On network availability, queues a refresh of pending connection events and attaches an error
 * listener.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NavigationDrawer drawer;

    public NetworkStateCallback(NavigationDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        int NETWORK_ID = NavigationDrawer.NETWORK_ID;

        NavigationDrawer drawer = this.drawer;
        PendingTask task = drawer.getDossierViewModel().newDispatcher();
        // Kind 0 makes the action refresh only for events of type 2 that carry an item.
        task.submit(new CallbackRouter(10, new ConnectionRetryAction(drawer, 0)));
        // Register the error callback on the default executor, then deliver pending results.
        ErrorCallback errorCallback = new ErrorCallback(11);
        CallbackExecutor executor = CallbackExecutors.DEFAULT;
        ErrorListenerEntry entry = new ErrorListenerEntry(executor, errorCallback);
        ((ListenerQueue) task.listeners).add(entry);
        // Runs after the add so the listener just registered is included.
        task.notifyListeners();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Only null-checks and defers to the platform; no refresh happens on capability changes or
        // loss.
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
    }

}
