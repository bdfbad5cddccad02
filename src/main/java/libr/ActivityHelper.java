package libr;

import android.app.Activity;

/**
 * Set-up the traffic-report screen calls where sibling screens create their request queue; its
 * ApiClient makes its own queue on first use, so there is nothing to do.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void setup(Activity activity) {
    }
}
