package libr

import android.content.Context
import com.android.volley.Request
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's HTTP client over Volley, `ApiClient(context, 13)` in the screens. Every suspend call
 * sends `url?k=v&…` built from the params (GET; [post] sends the params as a form body instead)
 * and returns the reply's JSON: a JSONObject or JSONArray, or null for an empty or `null` body.
 * The typed names return null when the reply is of the other kind. A failed request (network
 * error, HTTP error status, unparsable body) throws. Cancelling the coroutine cancels the request.
 *
 * Unreachable library copies merged under this name only use `ApiClient(8, key)` and
 * [animation].
 */
class ApiClient {

    private val context: Context?
    private val kind: Int

    /** Read by FragmentTransitionEffect (an unreachable library copy). */
    @JvmField
    var animation: Any? = null

    constructor(context: Context?, kind: Int) {
        this.context = context
        this.kind = kind
    }

    constructor(kind: Int, key: Any?) {
        context = null
        this.kind = kind
    }

    /** The app's shared Volley queue (made by [HttpQueue.newQueue]), taken on first use. */
    val requestQueue: HttpQueue by lazy { CoroutineLauncher.requestQueueFor(context) }

    val queue: HttpQueue
        get() = requestQueue

    /** `k1=v1&k2=v2`, keys and values URL-encoded (UTF-8); a null value gives an empty one. */
    fun buildQuery(params: Map<*, *>?): String =
        params.orEmpty().entries.joinToString("&") { (k, v) -> encode(k) + "=" + encode(v) }

    suspend fun fetch(url: String, params: Map<*, *>?): Any? = get(url, params)

    suspend fun request(url: String, params: Map<*, *>?): Any? = get(url, params)

    suspend fun post(url: String, params: Map<*, *>?): Any? = send(Request.Method.POST, url, params)

    suspend fun fetchJson(url: String, params: Map<*, *>?): JSONObject? = get(url, params) as? JSONObject

    suspend fun requestJson(url: String, params: Map<*, *>?): JSONObject? = get(url, params) as? JSONObject

    suspend fun fetchJsonObject(url: String, params: Map<*, *>?): JSONObject? = get(url, params) as? JSONObject

    suspend fun requestJsonObject(url: String, params: Map<*, *>?): JSONObject? = get(url, params) as? JSONObject

    suspend fun fetchJsonArray(url: String, params: Map<*, *>?): JSONArray? = get(url, params) as? JSONArray

    suspend fun requestJsonArray(url: String, params: Map<*, *>?): JSONArray? = get(url, params) as? JSONArray

    suspend fun fetchResults(url: String, params: Map<*, *>?): JSONArray? = get(url, params) as? JSONArray

    suspend fun fetchInfractions(url: String, params: Map<*, *>?): JSONArray? = get(url, params) as? JSONArray

    private suspend fun get(url: String, params: Map<*, *>?): Any? = send(Request.Method.GET, url, params)

    private suspend fun send(method: Int, url: String, params: Map<*, *>?): Any? =
        suspendCancellableCoroutine { cont ->
            val ok = { reply: Any? -> cont.resume(reply) }
            val err = { error: Any? -> cont.resumeWithException(error as Throwable) }
            val request: ApiRequest = if (method == Request.Method.GET) {
                val query = buildQuery(params)
                val full = if (query.isEmpty()) url else url + (if ('?' in url) "&" else "?") + query
                JsonApiRequest(full, null, ok, err, method)
            } else {
                FormRequest(method, url, buildQuery(params), ok, err)
            }
            request.retryPolicy = TimeoutRetryPolicy(10000)
            cont.invokeOnCancellation { request.cancel() }
            requestQueue.add(request)
        }

    /** A request whose body is the params as an HTML form. */
    private class FormRequest(method: Int, url: String, private val form: String, ok: Any, err: Any) :
        ApiRequest(method, url, null, ok, err) {
        override fun getBodyContentType(): String = "application/x-www-form-urlencoded; charset=UTF-8"
        override fun getBody(): ByteArray = form.toByteArray(Charsets.UTF_8)
    }

    companion object {
        @JvmStatic
        fun buildQuery(client: ApiClient, params: Map<*, *>?): String = client.buildQuery(params)

        private fun encode(value: Any?): String = URLEncoder.encode(value?.toString() ?: "", "UTF-8")
    }
}
