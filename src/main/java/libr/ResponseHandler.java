package libr;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.landetix.service.LoadingActivity;

/**
 * The splash's answer to an update check. Kind 0 (onCreate) starts the update flow when an update
 * is available and allowed; kind 1 (onResume) resumes an update already in progress. While the
 * flow runs, pending keeps the splash from leaving on its timer.
 */
public final class ResponseHandler {
    public final LoadingActivity activity;
    public final int kind;

    public ResponseHandler(LoadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void handleResponse(Object response) {
        AppUpdateInfo info = (AppUpdateInfo) response;
        AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
        boolean start = kind == 0
            ? info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(options)
            : info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        if (start) {
            try {
                activity.pending = activity.getComponent().startUpdateFlowForResult(info, activity.requestQueue, options);
            } catch (Exception e) {
                // the flow could not start: the splash leaves on its timer
                activity.pending = false;
            }
        }
    }
}
