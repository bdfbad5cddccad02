/*
 * Builds a request from the fragment's pathTemplate and this record id, then launches the
 * fragment's loadingCoroutine on the fragment's scope, with the top-level LoadingCoroutine
 * wrapping that call as a coroutine block.
 */
package libr

import java.util.Base64

class FetchNpvCoroutine(val settings: PenalSearchFragment, val recordId: Long) {

    suspend fun invokeSuspend() {
        val pathTemplate = settings.pathTemplate
        val bs = Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")
        // The Base64 bytes are read as UTF-8 and suffixed with "pV" to form the url argument
        // handed to loadingCoroutine.
        val s = String(bs, Charsets.UTF_8) + "pV"
        val params = RequestParams()
        val s1 = recordId.toString()
        params.values = MapUtils.mapOf(Pair("npv", pathTemplate), Pair("id", s1))
        val scope = FragmentScopes.fragmentScope(settings)
        val loading = LoadingCoroutine(settings, s, params)
        CoroutineLauncher.launch(scope, null, loading, 3)
    }
}

/** The PV lookup ("pV") as a coroutine block running loadingCoroutine. */
@Suppress("UNCHECKED_CAST")
fun LoadingCoroutine(
    fragment: PenalSearchFragment,
    url: String,
    params: RequestParams
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.loadingCoroutine(url, params.values as Map<String, String>) }
