package libr;

import android.view.View;

/** Stands for androidx.transition Fade's animator listener: the faded view. */
public class FadeTarget {
    public View holder;
}
