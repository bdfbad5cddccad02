package libr;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.landetix.service.utils.NavigationDrawer;

/**
 * On network availability, runs one more update check and attaches a failure listener.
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
        Task<AppUpdateInfo> task = drawer.getDossierViewModel().getAppUpdateInfo();
        // Kind 0 makes the action start the flow only when an update is available and allowed.
        task.addOnSuccessListener(new CallbackRouter(10, new ConnectionRetryAction(drawer, 0)));
        // The failure listener runs on the main thread and ignores the failure.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new SwitchListener(11));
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
