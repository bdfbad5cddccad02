/*
 * Wraps a JobNode so that it is invoked at most once. The first call atomically moves _invoked
 * from 0 to 1 and passes the cause on, and any later or concurrent call finds 1 and does nothing.
 */
package libr;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceInvoker extends CompletionHandler {
    /**
     * AtomicIntegerFieldUpdater finds the field by name, so _invoked must stay a volatile int with
     * exactly this name.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceInvoker.class, "_invoked");
    private volatile int _invoked;
    public final JobNode continuation;

    public OnceInvoker(JobNode continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        // The untyped entry point casts the cause to Throwable and returns the unit value.
        invoke((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void invoke(Throwable cause) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = INVOKED_UPDATER;
        if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 1)) {
            this.continuation.invoke(cause);
        }
    }
}
