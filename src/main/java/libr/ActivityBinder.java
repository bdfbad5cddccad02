package libr;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.landetix.service.LoadingActivity;
import com.landetix.service.utils.NavigationDrawer;

/**
 * The splash's update-flow result and update-check failure. A failed check clears pending, so the
 * splash timer opens the drawer. A cancelled flow closes the app; any other result opens the drawer.
 */
public final class ActivityBinder implements ActivityResultCallback<Object>, OnFailureListener {
    public final LoadingActivity activity;

    public ActivityBinder(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        activity.pending = false;
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_CANCELED) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), NavigationDrawer.class));
            activity.finish();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        activity.pending = false;
    }
}
