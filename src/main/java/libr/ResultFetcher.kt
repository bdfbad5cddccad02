package libr

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONTokener

class ResultFetcher(private val client: ApiClient, private val params: Map<String, String>, private val method: String) {
	suspend fun invoke(): Any? {
		val query = client.buildQuery(params)
		val url = "$method?$query"
		return suspendCancellableCoroutine<Any?> { continuation ->
			// The reply is JSON: an object or an array.
			val request = PdfDownloadRequest(0, url, { body -> continuation.resumeWith(runCatching<Any?> { JSONTokener(body).nextValue() }) }, { error -> continuation.resumeWithException(error) })
			request.retryPolicy = TimeoutRetryPolicy(10000)
			// Drop the pending request when the coroutine is cancelled
			continuation.invokeOnCancellation { request.cancel() }
			// Queued last, so the retry policy and cancellation hook are attached before the queue
			// can dispatch it.
			client.requestQueue.add(request)
		}
	}
}
