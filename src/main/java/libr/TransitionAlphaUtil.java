/*
 * Static pass-throughs to View's transition-alpha getter and setter.
 */
package libr;

import android.view.View;

public abstract class TransitionAlphaUtil {
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }
}
