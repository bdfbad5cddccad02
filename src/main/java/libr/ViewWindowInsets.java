/*
 * Static helpers that forward scroll indicator calls to a View and wrap the view's root window
 * insets in the compat type.
 */
package libr;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public abstract class ViewWindowInsets {
    public static void setScrollIndicatorsOnly(View view, int i) {
        view.setScrollIndicators(i);
    }

    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // Returns null when the view has no root insets available.
        if (rootWindowInsets == null) {
            return null;
        }
        // Sets the root insets and copies the root view bounds (package-private steps in androidx).
        WindowInsetsCompat wrap = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, view);
        return wrap;
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }

    /**
     * Changes only the indicator bits selected by the mask in i2 and leaves the others as they
     * were.
     */
    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
