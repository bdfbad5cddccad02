/*
 * Sends a back press to the newest enabled callback on callbackStack, and a back cancel to the
 * callback held in currentCallback.
 */
package libr;

import java.util.ArrayDeque;
import java.util.Iterator;

/** Stands for androidx.activity OnBackPressedDispatcher (with the 1.8 back-cancel step). */
public class BackPressedDispatcher {
    public final ArrayDeque<BackPressedCallback> callbackStack = new ArrayDeque<>();
    public BackPressedCallback currentCallback;

    public void onBackPressed() {
        currentCallback = null;
        // Walks from the last-added callback backwards; only the first enabled one runs, and if
        // none is enabled nothing runs.
        for (Iterator<BackPressedCallback> it = callbackStack.descendingIterator(); it.hasNext(); ) {
            BackPressedCallback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
    }

    public void onBackCancelled() {
        BackPressedCallback callback = currentCallback;
        // Cleared before cancelCurrent runs, so a repeated cancel does nothing.
        currentCallback = null;
        if (callback != null) {
            callback.cancelCurrent();
        }
    }
}
