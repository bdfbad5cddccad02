/*
 * Supplies back-invocation callbacks by wrapping the given listener, with this factory, in a
 * BackInvokedCallbackAdapter.
 */
package libr;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory33 extends BackCallbackFactory {
    @Override // libr.BackCallbackFactory
    public final OnBackInvokedCallback createOnBackInvokedCallback(BackEventListener listener) {
        return new BackInvokedCallbackAdapter(this, listener);
    }
}
