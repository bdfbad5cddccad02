package libr;

/** The page-change callback under the name the complaint screen uses. */
public final class PageIndicatorCallback extends PageChangeListener {
    public PageIndicatorCallback(PageIndicatorListener listener) {
        super(listener);
    }
}
