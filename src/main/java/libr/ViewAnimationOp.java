/*
 * Holds the view only through a weak reference, so this object does not keep it alive. It passes
 * cancel and duration on to the view's platform animator.
 */
package libr;

import android.view.View;
import java.lang.ref.WeakReference;

/** Stands for androidx.core ViewPropertyAnimatorCompat: the animated view and its listener. */
public class ViewAnimationOp {
    public final WeakReference<View> viewRef;
    public ViewAnimationTask listener;

    public ViewAnimationOp(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void cancel() {
        // Once the view has been collected, cancel and setDuration do nothing instead of failing.
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void setDuration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * Only stores the listener; nothing here attaches it to the animator.
     */
    public void setListener(ViewAnimationTask listener) {
        this.listener = listener;
    }
}
