package libr;

import android.view.View;

/** The view whose visibility ViewAnimationTask (mode 0) sets when the animation ends. */
public class ViewContainer {
    public View view;
}
