/*
 * Stateless singleton that returns an activity's OnBackInvokedDispatcher, throwing at once if the
 * activity or the returned dispatcher is null.
 */
package libr;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherHelper {
    public static final BackDispatcherHelper INSTANCE = new BackDispatcherHelper();

    public final OnBackInvokedDispatcher getDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Activity.getOnBackInvokedDispatcher exists only from API level 33, so callers must check
        // the platform version first.
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}
