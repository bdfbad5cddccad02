/*
 * Static wrappers that forward window-insets calls straight to a View: dispatching insets through
 * it and its children, applying them to that view alone, and requesting a new insets pass.
 */
package libr;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsCompat {

    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
