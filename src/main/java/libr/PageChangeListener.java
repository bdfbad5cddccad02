package libr;

/**
 * Only onPageSelected must be implemented; the scroll callbacks default to no-ops.
 */
public abstract class PageChangeListener {
    public abstract void onPageSelected(int i);

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
