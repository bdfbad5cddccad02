package libr;

import android.view.View;
import android.view.WindowInsets;

/**
 * Thin wrappers over View scroll-indicator and root-inset calls.
 */
public abstract class ViewWindowInsets {
    public static void setScrollIndicatorsOnly(View view, int i) {
        view.setScrollIndicators(i);
    }

    public static InsetsWrapper getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // Null when the view has no root window insets, for example before it is attached.
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsWrapper wrap = InsetsWrapper.wrap(null, rootWindowInsets);
        InsetsDispatcher insetsDispatcher = wrap.dispatcher;
        insetsDispatcher.applyInsets(wrap);
        insetsDispatcher.attachRoot(view.getRootView());
        return wrap;
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }

    /**
     * i holds the indicator flags and i2 the mask of flags that may change.
     */
    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
