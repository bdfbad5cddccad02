package libr

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (internal in the stdlib):
// MAGQaUiSSOFQQOy is invokeSuspend.
abstract class IOvH6g8ehnekI0v(
    val completion: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?> {
    abstract fun MAGQaUiSSOFQQOy(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { MAGQaUiSSOFQQOy(result) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
    }
}
