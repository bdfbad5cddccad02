package libr;

import android.view.View;

/** Restores a view after a fade (androidx.transition: hardware layer back to none). */
public final class TransitionUtil {
    private TransitionUtil() {
    }

    public static void restore(View view) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
