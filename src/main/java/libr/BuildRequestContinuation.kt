/*
 * Assembles a request from an id and the fragment's path template, then launches a
 * progress-showing load in the fragment's coroutine scope.
 */
package libr

import java.util.Base64

suspend fun PenalSearchFragment.buildRequest(id: Long) {
        val template = pathTemplate

        val encoded = "aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="
        val decoder = Base64.getDecoder()
        val decoded = String(decoder.decode(encoded))
        // The endpoint is the decoded constant with a fixed suffix appended.
        val endpoint = decoded + "dp"
        val params = mapOf(
            "id" to id.toString(),
            "ndp" to template
        )
        CoroutineLauncher.launch(FragmentScopes.scopeOf(this@buildRequest)) {
            ProgressLoadContinuation(this@buildRequest, endpoint, RequestParams().apply { map = params })()
        }
    }
