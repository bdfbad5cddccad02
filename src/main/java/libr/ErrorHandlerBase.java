package libr;

/** Stands for kotlinx.coroutines AbstractCoroutine: its context and the completion hooks. */
public abstract class ErrorHandlerBase {
    public final ContextValue context;
    public final boolean active;

    public ErrorHandlerBase(ContextValue context, boolean active) {
        this.context = context;
        this.active = active;
    }

    /** afterResume: the coroutine resumed with a completion state. */
    public void resumeWith(Object state) {
    }

    /** afterCompletion: the coroutine completed with a state. */
    public void resumeWithException(Object state) {
    }

    /** isScopedCoroutine. */
    public boolean isResumable() {
        return false;
    }

    /** handleJobException: true when the exception was handled. */
    public boolean handleError(Throwable exception) {
        return false;
    }
}
