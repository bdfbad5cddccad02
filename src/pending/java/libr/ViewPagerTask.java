/*
 * Page-change observer whose run() switches on kind. Kind 0 sets two boolean flags to true on a
 * ViewPager2 target. Any other kind calls notifyPageChange on a PagerController target.
 * onPageChanged ignores the page index and only calls run.
 */
package libr;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerTask extends ChangeObserver {
    public final int kind;
    public final Object target;

    public ViewPagerTask(int i, Object obj) {
        super();
        kind = i;
        target = obj;
    }

    @Override
    public final void onPageChanged(int i) {
        run();
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) target;
                viewPager2.zAQKKonMx4aBkVM = true;
                viewPager2.DFmRVCJ4VWXhThI.DFmRVCJ4VWXhThI = true;
                return;
            default:
                ((PagerController) target).notifyPageChange();
                return;
        }
    }
}
