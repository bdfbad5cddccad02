/*
 * Suspends while a JSON body holding the y and h values is posted to a fixed endpoint on the
 * request queue. The call resumes through whichever success or error callback receives the
 * continuation.
 */
package libr

import java.util.Base64
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

suspend fun ApiClient.submitRequest(yValue: String, hValue: String): Any {


    // The continuation is shared by both callbacks and must be resumed exactly once, so only one
    // of them may fire per request.
    return suspendCoroutine { cont ->
        val baseUrl = String(
            Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")
        )
        val endpoint = "ini"
        baseUrl.plus(
            endpoint
        ).let { url ->
            JSONObject().apply {
                put("y", yValue)
                put("h", hValue)
            }.let { requestBody ->
                JsonApiRequest(
                    url, requestBody,
                    SuspendingCallback(6, cont), ErrorCallback(5, cont), 1
                ).apply {
                    retryPolicy = TimeoutRetryPolicy(10000)
                    queue.add(this)
                }
            }
        }
    }
}
