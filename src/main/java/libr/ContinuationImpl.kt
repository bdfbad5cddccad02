/*
 * Runs one suspend step each time it is resumed and passes the step's outcome on to the completion
 * continuation.
 */
package libr

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (internal in the stdlib).
abstract class ContinuationImpl(
    val completion: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        // A step that returns COROUTINE_SUSPENDED will resume this object later, so completion
        // receives only a finished value or a caught failure.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
    }
}
