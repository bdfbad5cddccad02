/*
 * Lets the platform back dispatcher call a BackEventListener, forwarding each back event to it
 * unchanged.
 */
package libr;

import android.window.OnBackInvokedCallback;

/** Platform back callback that forwards to a BackEventListener. */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackCallbackFactory factory;
    public final BackEventListener listener;

    public BackInvokedCallbackAdapter(BackCallbackFactory factory, BackEventListener listener) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public void onBackInvoked() {
        listener.onBackInvoked();
    }
}
