package libr

import kotlinx.coroutines.suspendCancellableCoroutine

class ResultFetcher(private val client: ApiClient, private val params: Map<String, String>, private val method: String) {
	suspend fun invoke(): Any? {
		val query = client.buildQuery(params)
		val url = "$method?$query"
		return suspendCancellableCoroutine<Any?> { continuation ->
			val request = PdfDownloadRequest(0, url, ResponseHandler(continuation, client, 1), RequestErrorHandler(6, continuation))
			request.retryPolicy = TimeoutRetryPolicy(10000)
			// Drop the pending request when the coroutine is cancelled
			continuation.invokeOnCancellation(RequestCancelHandler(request, 1))
			// Queued last, so the retry policy and cancellation hook are attached before the queue
			// can dispatch it.
			client.requestQueue.add(request)
		}
	}
}
