package libr;

import android.view.KeyEvent;
import android.view.View;

/** Platform unhandled-key listener registered for an EventMarker (whose members are stripped). */
public final class UnhandledKeyForwarder implements View.OnUnhandledKeyEventListener {
    @Override
    public boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        return false;
    }
}
