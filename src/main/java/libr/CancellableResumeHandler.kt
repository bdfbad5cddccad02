/*
 * Cancels a continuation when its owning job is cancelled, using the job's cancellation exception.
 * A reusable continuation first has the result slot of its dispatched delegate settled. A
 * non-reusable one afterwards has its parent handle removed and replaced with NoHandle.
 */
package libr

internal class CancellableResumeHandler(
        val continuation: CancellableContinuationImpl<*>
) : CancelHandlerNode() {

    override fun invoke(cause: Throwable?) {
        onCancellation(cause)
    }

    public override fun onCancellation(cause: Throwable?) {
        val exception = job.cancellationException
        if (continuation.isReusable()) {
            val dispatchedCont = continuation.delegate as DispatchedContinuation<*>
            cycle2@while (true) {
                val updater = DispatchedContinuation.resultUpdater
                val state = updater.get(dispatchedCont)
                // An UNDEFINED slot is claimed with the exception, and the handler returns. If
                // another thread changes the slot first, the outer loop reads it again.
                if (state == UNDEFINED) {
                    do {
                        if (updater.compareAndSet(dispatchedCont, UNDEFINED, exception)) return
                    } while (updater.get(dispatchedCont) === UNDEFINED)
                    continue
                }
                // A throwable already in the slot means cancellation has been recorded there, so
                // cancelWith is skipped.
                if (state is Throwable) {
                    return
                }
                // Any other value is cleared to null, retrying while the slot still holds it,
                // before the continuation is cancelled below.
                do {
                    if (updater.compareAndSet(dispatchedCont, state, null)) break@cycle2
                } while (updater.get(dispatchedCont) === state)
            }
        }
        continuation.cancelWith(exception)

        // Release the parent handle of a non-reusable continuation
        if (!continuation.isReusable()) {
            val updater = CancellableContinuationImpl.parentHandleUpdater
            val currentHandle = updater.get(continuation) as DisposableHandle?
            if (currentHandle != null) {
                currentHandle.remove()
                updater.set(continuation, NoHandle)
            }
        }
    }
}
