package libr;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.landetix.service.utils.NavigationDrawer;

import kotlin.jvm.functions.Function1;

/**
 * kind picks the trigger: 0 starts the update flow when an update is available (2) and allowed,
 * any other value when an update is already in progress (3).
 */
public final class ConnectionRetryAction extends FunctionBase<Object> implements Function1<Object, Object> {

    public final int kind;
    public final NavigationDrawer drawer;

    public ConnectionRetryAction(NavigationDrawer drawer, int i) {
        super(1);
        this.kind = i;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDrawer drawer = this.drawer;
        switch (this.kind) {
            case 0: {
                AppUpdateInfo event = (AppUpdateInfo) obj;
                if (event.updateAvailability() == 2) {
                    // The check uses fresh immediate-update options; a type not allowed skips the
                    // flow.
                    if (event.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                        try {
                            int NETWORK_ID = NavigationDrawer.NETWORK_ID;
                            AppUpdateManager dossierViewModel = drawer.getDossierViewModel();
                            ActivityResultLauncher<IntentSenderRequest> refreshQueue = drawer.getResultLauncher();
                            AppUpdateOptions info = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                            // A failure to start the flow throws, and the catch below swallows it.
                            dossierViewModel.startUpdateFlowForResult(event, refreshQueue, info);
                        } catch (Exception ignored) {
                            // refresh failures are ignored
                        }
                    }
                }
                break;
            }
            // Covers every kind other than 0.
            default: {
                AppUpdateInfo event = (AppUpdateInfo) obj;
                if (event.updateAvailability() == 3) {
                    try {
                        int NETWORK_ID = NavigationDrawer.NETWORK_ID;

                        AppUpdateManager dossierViewModel = drawer.getDossierViewModel();
                        ActivityResultLauncher<IntentSenderRequest> refreshQueue = drawer.getResultLauncher();
                        AppUpdateOptions info = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                        dossierViewModel.startUpdateFlowForResult(event, refreshQueue, info);

                    } catch (Exception ignored) {
                        // refresh failures are ignored
                    }
                }
                break;
            }
        }
        // Always returns the unit value, whether or not the flow started.
        return UnitValue.INSTANCE;
    }


}
