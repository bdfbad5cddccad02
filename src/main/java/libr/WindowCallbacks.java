/*
 * Forwards a pointer-capture change directly to the given Window.Callback.
 */
package libr;

import android.view.Window;

public abstract class WindowCallbacks {
    public static void setPointerCapture(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
