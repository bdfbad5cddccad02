package libr;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A pager's page-change callback (ViewPager2.OnPageChangeCallback) that hands the selected page to
 * the given listener; the scroll callbacks stay no-ops.
 */
public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PageIndicatorListener listener;

    public PageChangeListener(PageIndicatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int i) {
        listener.onPageSelected(i);
    }
}
