/*
 * Routes androidx lifecycle events to one of three behaviours, chosen by the kind given at
 * construction. The target is cast to whatever type that behaviour needs, so it must match the
 * kind. Kind 0 cancels pending input at stop, and kind 1 releases activity resources at destroy.
 * Any other kind sets an OnStartCallback's started flag to true on start and false on stop.
 */
package libr;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleDispatcher implements ResultCallback {
    public final Object target;
    public final int kind;

    public LifecycleDispatcher(int kind, Object callback) {
        this.kind = kind;
        this.target = callback;
    }

    // The kind selects which observer this instance acts as
    @Override
    public final void send(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0: cancelInputOnStop(owner, event); break;
            case 1: onStateChanged(owner, event); break;
            default: {
                OnStartCallback callback = (OnStartCallback) target;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                if (event == Lifecycle.Event.ON_START) {
                    callback.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    callback.started = false;
                }
            }
        }
    }

    public void cancelInputOnStop(LifecycleOwner sourceLifecycleOwner, Lifecycle.Event event) {
        // peekDecorView returns null rather than creating the decor view, so a window whose views
        // were never built is skipped.
        Activity activity = (HostActivity) this.target;
        if (event == Lifecycle.Event.ON_STOP) {
            Window window = activity.getWindow();
            if (window != null) {
                View peekDecorView = window.peekDecorView();
                if (peekDecorView != null) {
                    peekDecorView.cancelPendingInputEvents();
                }
            }
        }
    }

    public void onStateChanged(LifecycleOwner sourceLifecycleOwner, Lifecycle.Event event) {
        HostActivity hostActivity = (HostActivity) this.target;
        if (event == Lifecycle.Event.ON_DESTROY) {
            hostActivity.contextHelper.context = null;
            // View models are cleared only on a real destroy; during a configuration change the
            // store is kept for the recreated activity.
            if (!hostActivity.isChangingConfigurations()) {
                hostActivity.getViewModelStore().clear();
            }
            DrawCompletionTracker tracker = hostActivity.drawTracker;
            Activity trackedActivity = tracker.activity;
            // The tracker is removed both as a posted callback and as a draw listener, so neither
            // can fire after the activity is destroyed.
            trackedActivity.getWindow().getDecorView().removeCallbacks(tracker);
            trackedActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(tracker);
        }
    }
}
