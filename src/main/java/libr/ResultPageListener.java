package libr;

import android.app.Activity;

/** The page-dots listener under the name this screen uses. */
public final class ResultPageListener extends PageIndicatorListener {
    public ResultPageListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
