package libr;

import androidx.activity.OnBackPressedCallback;

/** A back-press callback that runs the given handler. */
public class BackPressedCallback extends OnBackPressedCallback {
    public final Runnable handler;

    public BackPressedCallback(boolean enabled, Runnable handler) {
        super(enabled);
        this.handler = handler;
    }

    @Override
    public void handleOnBackPressed() {
        handler.run();
    }

    /** Cancellation handles and the cancel hook that OnBackPressedCancellable uses. */
    public final java.util.List<Object> cancellables = new java.util.concurrent.CopyOnWriteArrayList<>();
    public ValueSource valueSource;

    /** The back gesture was cancelled (handleOnBackCancelled in newer androidx.activity). */
    public void cancelCurrent() {
    }
}
