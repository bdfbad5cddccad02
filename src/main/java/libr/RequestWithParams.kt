/*
 * Turns a callback-based request into a suspending call that builds a query URL, parses the
 * response body as JSON, and resumes with that object or with the parse or request error.
 */
package libr

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

suspend fun ApiClient.requestWithParams(params: Map<String, String>, baseUrl: String): JSONObject = suspendCancellableCoroutine { cont ->
    val query = ApiClient.buildQuery(this, params)
    val fullUrl = "$baseUrl?$query"
    val request = PdfDownloadRequest(
        0, fullUrl, { body ->
            runCatching { JSONObject(body) }.fold({ json -> cont.resume(json) }, { e -> cont.resumeWithException(e) })
        }, { error -> cont.resumeWithException(error) }
    )
    request.retryPolicy = TimeoutRetryPolicy(10000)
    // Registered before queueing, so cancelling the coroutine cancels the request as well.
    cont.invokeOnCancellation {
        request.cancel()
    }
    queue.add(request)
}
