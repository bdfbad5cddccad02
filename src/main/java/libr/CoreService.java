/*
 * Abstract base for Android services that exposes a constant defaultFlags of zero.
 */
package libr;

import android.app.Service;

public abstract class CoreService extends Service {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }
}
