package libr;

/** Stands for TabLayoutMediator's pager observer target: refresh rebuilds the tabs from the pager. */
public interface RequestDispatcher {
    void refresh();
}
