package libr;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs one of three actions on target, chosen by kind. The cast of target must match kind, or a
 * ClassCastException is thrown.
 */
public final class ActionRunner extends ActionTask {

    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 refreshes a ToggleTarget, kind 1 works on a RecyclerView, and any other value
        // refreshes a RequestDispatcher.
        switch (kind) {
            case 0:
                ((ToggleTarget) target).refresh(true);
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) target;
                // The whole data set changed: RecyclerView's layout checks, structure flag and
                // pending-update queue are internal, so a new layout stands for them.
                recyclerView.requestLayout();
                return;
            default:
                ((RequestDispatcher) target).refresh();
                return;
        }
    }

    @Override
    public final void onPositionChanged(int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                run();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                // One item at position i was removed: RecyclerView's update queue is internal, so
                // a new layout stands for the queued update.
                recyclerView.requestLayout();
                return;
            default:
                ((RequestDispatcher) obj).refresh();
                return;
        }
    }
}
