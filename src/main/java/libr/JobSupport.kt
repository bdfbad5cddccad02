/*
 * Keeps a job's state in a volatile field, starting at EmptyNodes.empty, which the companion's
 * updater changes atomically by compare-and-set.
 */
package libr

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Stands for kotlinx.coroutines JobSupport: only the state slot and the cancellation cause.
open class JobSupport {
    @Volatile @JvmField var state: Any? = EmptyNodes.empty

    open val cancellationException: CancellationException get() = CancellationException("Job was cancelled")

    companion object {
        // The updater finds the field by the name "state"; renaming the property breaks it.
        @JvmField val stateUpdater: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "state")
    }
}

fun hexAddress(obj: Any?): String = Integer.toHexString(System.identityHashCode(obj))
