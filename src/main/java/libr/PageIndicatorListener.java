package libr;

import android.app.Activity;

import com.landetix.service.R;
import com.landetix.service.utils.CustomViewPageIndicator;

/**
 * Moves a result screen's page dots (view pageIndicator) to the selected page. kind names the
 * screen (1 civil, 2 notification-execution, 3 penal case, 5 complaint); all screens share the
 * layout view_pager, so the behaviour is the same.
 */
public class PageIndicatorListener {
    public final int kind;
    public final Activity activity;

    public PageIndicatorListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onPageSelected(int position) {
        CustomViewPageIndicator indicator = activity.findViewById(R.id.pageIndicator);
        if (indicator != null) {
            indicator.onPageScrolled(position);
        }
    }
}
