package libr;

import android.app.Activity;

/** The page-dots listener under the name this screen uses. */
public final class PageCallbackHandler extends PageIndicatorListener {
    public PageCallbackHandler(int kind, Activity activity) {
        super(kind, activity);
    }
}
