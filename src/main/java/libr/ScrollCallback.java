package libr;

/** Called once a RecyclerView scroll has settled (SnapHelper's snapToTargetExistingView role). */
public interface ScrollCallback {
    void onScrollFinished();
}
