package libr

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes a suspended request (SubmitRequestCoroutine, kind 6) with its reply. */
class SuspendingCallback(private val kind: Int, private val cont: Continuation<Any>) : ObjectCallback {
    override fun accept(obj: Any?) {
        cont.resume(obj ?: org.json.JSONObject.NULL)
    }
}
