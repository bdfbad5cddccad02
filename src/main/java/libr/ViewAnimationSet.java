/*
 * Starts and cancels a group of view animations as one unit, applying a shared duration,
 * interpolator and completion callback to each op. The started flag stops start and cancel from
 * repeating: start runs only when idle, cancel runs only after a start, and each one flips the
 * flag for the other.
 */
package libr;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimationSet {
    public ActionStep listener;
    public BaseInterpolator interpolator = null;
    public boolean started = false;
    public long duration = -1;
    /**
     * One callback shared by all ops; it is attached only when a listener is set at the moment
     * start runs.
     */
    public final ViewAnimationTask callback = new ViewAnimationTask(this);
    public final ArrayList pendingOps = new ArrayList();

    public final void cancel() {
        if (!this.started) {
            return;
        }
        Iterator it = this.pendingOps.iterator();
        while (it.hasNext()) {
            ((ViewAnimationOp) it.next()).cancel();
        }
        this.started = false;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        Iterator it = this.pendingOps.iterator();
        while (it.hasNext()) {
            ViewAnimationOp op = (ViewAnimationOp) it.next();
            long j = this.duration;
            // A negative duration keeps each animation's own duration
            if (j >= 0) {
                op.setDuration(j);
            }
            BaseInterpolator baseInterpolator = this.interpolator;
            // The interpolator goes on the view's ViewPropertyAnimator, so it takes effect only
            // while viewRef still yields the view.
            if (baseInterpolator != null) {
                View view = (View) op.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            if (this.listener != null) {
                op.setListener(this.callback);
            }
            View view2 = (View) op.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        // pendingOps is never cleared, so a start after cancel reapplies the settings and restarts
        // the same ops.
        this.started = true;
    }
}
