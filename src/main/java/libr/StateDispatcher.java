package libr;

public final class StateDispatcher {
    public LifecycleState currentState;
    public ResultCallback callback;

    /**
     * While the callback runs, currentState is the lower of the old and target states. Afterwards
     * it becomes the target.
     */
    public final void dispatchEvent(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleState targetState = lifecycleEvent.getTargetState();
        LifecycleState lifecycleState = this.currentState;
        // currentState must be set before the first event.
        Intrinsics.checkNotNullParameter(lifecycleState, "state1");
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.currentState = lifecycleState;
        this.callback.send(lifecycleOwner, lifecycleEvent);
        this.currentState = targetState;
    }
}
