package libr;

/**
 * Back pressed on a search tab (kind 0: the notification tab). The drawer activity handles back
 * itself (its onBackPressed does not reach the dispatcher while a search tab shows), so there is
 * nothing left to do here.
 */
public final class BackPressedHandler implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    public BackPressedHandler(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
