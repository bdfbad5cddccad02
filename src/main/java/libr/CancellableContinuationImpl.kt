/*
 * Holds a delegate, a parent handle and a cancel cause; cancelWith only records the cause.
 */
package libr

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Stands for kotlinx.coroutines CancellableContinuationImpl: only what CancellableResumeHandler uses.
open class CancellableContinuationImpl<T>(@JvmField val delegate: Any?) {
    @Volatile @JvmField var parentHandle: Any? = null
    @JvmField var cancelCause: Throwable? = null

    fun isReusable(): Boolean = delegate is DispatchedContinuation<*>

    fun cancelWith(cause: Throwable?) {
        cancelCause = cause
    }

    companion object {
        @JvmField val parentHandleUpdater: AtomicReferenceFieldUpdater<CancellableContinuationImpl<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl::class.java, Any::class.java, "parentHandle")
    }
}
