/*
 * Tracks a lifecycle state and forwards each event to a callback. While the callback runs,
 * currentState holds the lower of the old and target states, then it becomes the target.
 */
package libr;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class StateDispatcher {
    public Lifecycle.State currentState;
    public ResultCallback callback;

    public final void dispatchEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        Lifecycle.State targetState = lifecycleEvent.getTargetState();
        Lifecycle.State lifecycleState = this.currentState;
        Intrinsics.checkNotNullParameter(lifecycleState, "state1");
        // From CREATED with target STARTED, the callback sees CREATED; from RESUMED with target
        // STARTED, it sees STARTED. currentState must be set before the first dispatch.
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.currentState = lifecycleState;
        this.callback.send(lifecycleOwner, lifecycleEvent);
        this.currentState = targetState;
    }
}
