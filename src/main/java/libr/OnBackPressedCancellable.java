/*
 * Cancelling removes the callback from the dispatcher's stack. If the callback is the one in
 * progress, it also runs cancelCurrent and clears currentCallback. It then detaches this handle
 * from the callback and runs the callback's valueSource once, if one is set, before clearing it.
 */
package libr;

public final class OnBackPressedCancellable implements Cancellable {
    public final BackPressedDispatcher dispatcher;
    public final BackPressedCallback callback;

    public OnBackPressedCancellable(BackPressedDispatcher dispatcher, BackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        BackPressedDispatcher backPressedDispatcher = this.dispatcher;
        backPressedDispatcher.callbackStack.remove(this.callback);
        // Clearing currentCallback here keeps the dispatcher from pointing at a callback that is
        // no longer on its stack.
        if (Intrinsics.areEqual(backPressedDispatcher.currentCallback, this.callback)) {
            this.callback.cancelCurrent();
            backPressedDispatcher.currentCallback = null;
        }
        BackPressedCallback callback = this.callback;
        callback.cancellables.remove(this);
        ValueSource value = callback.valueSource;
        if (value != null) {
            value.invoke();
        }
        callback.valueSource = null;
    }
}
