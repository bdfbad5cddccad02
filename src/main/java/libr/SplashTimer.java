package libr;

import android.content.Intent;
import android.os.CountDownTimer;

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
            // when waiting, leave the splash screen only once the dispatcher is ready and attached
            Dispatcher dispatcher = activity.getComponent().getDispatcher();
            boolean isReady;
            // The ready flag is read under the dispatcher's own lock, so the value seen matches
            // what writers holding that lock stored.
            synchronized (dispatcher.lock) {
                isReady = dispatcher.ready;
            }
            // If the dispatcher is not ready or not attached, the splash screen stays up and
            // nothing here retries.
            if (isReady && activity.getComponent().getDispatcher().isAttached()) {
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
