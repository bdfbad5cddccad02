package libr;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks for a permission (request code 1) when it is not granted yet. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void checkPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        }
    }
}
