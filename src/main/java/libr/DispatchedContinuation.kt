package libr

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Marks an empty result slot of a DispatchedContinuation.
@JvmField val UNDEFINED: Any = Any()

// Stands for kotlinx.coroutines DispatchedContinuation: only its result slot.
class DispatchedContinuation<T> {
    @Volatile @JvmField var result: Any? = UNDEFINED

    companion object {
        @JvmField val resultUpdater: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java, "result")
    }
}
