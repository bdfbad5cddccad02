package libr;

import android.view.View;

/** Stands for material BaseTransientBottomBar: the animated view (and the shared manager state). */
public class AnimatedViewHolder {
    public static SharedState sharedState;
    public View view;
}
