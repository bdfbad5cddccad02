package libr;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Sets a colour resource on a label of an upload page (see DialogFactory.setTextColor). */
public final class ViewUtils {
    private ViewUtils() {}

    public static void setTextColor(Fragment fragment, int colorRes, TextView view) {
        DialogFactory.setTextColor(fragment, colorRes, view);
    }
}
