/*
 * Launches CaseListLoader on the fragment's scope with pathTemplate and the id as request values.
 * The URL is decoded from Base64, with a suffix appended.
 */
package libr

import java.util.Base64

fun PenalSearchFragment.loadRemoteData(id: Long) {
    val path = pathTemplate
    val b64 = "aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="
    val url = String(Base64.getDecoder().decode(b64)) + "pL"
    val request = RequestParams().apply {
        values = mapOf("npL" to path, "id" to id.toString())
    }
    CoroutineLauncher.launch(FragmentScopes.scopeOf(this), block = CaseListLoader(this, url, request, null))
}
