package libr;

import android.content.Intent;
import android.os.CountDownTimer;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.landetix.service.LoadingActivity;
import com.landetix.service.utils.NavigationDrawer;

public final class SplashTimer extends CountDownTimer {
    public final LoadingActivity activity;

    public SplashTimer(LoadingActivity activity) {
        // The timer runs for 3000 ms with a tick every 1000 ms. Ticks do nothing, so only onFinish
        // matters.
        super(3000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        LoadingActivity activity = this.activity;
        if (activity.pending) {
            // when waiting, leave the splash screen only once an update check is complete and
            // successful (each getAppUpdateInfo call is a fresh check)
            Task<AppUpdateInfo> dispatcher = activity.getComponent().getAppUpdateInfo();
            boolean isReady = dispatcher.isComplete();
            // If the check is not complete or not successful, the splash screen stays up and
            // nothing here retries.
            if (isReady && activity.getComponent().getAppUpdateInfo().isSuccessful()) {
                activity.startActivity(new Intent(activity.getApplicationContext(), NavigationDrawer.class));
                activity.finish();
            }
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), NavigationDrawer.class));
            activity.finish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
