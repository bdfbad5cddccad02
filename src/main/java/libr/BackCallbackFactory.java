package libr;

import android.window.OnBackInvokedCallback;

/** Stands for androidx.activity OnBackPressedDispatcher.Api33Impl: builds platform back callbacks. */
public abstract class BackCallbackFactory {
    public abstract OnBackInvokedCallback createOnBackInvokedCallback(BackEventListener listener);
}
