package libr

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest

/**
 * The nationality API client, shared through [instance]: the country list and the document list
 * of a request case. Replies go to the given listener (a JSONArray for countries, a JSONObject for
 * the documents).
 */
class MtcinClient(context: Context) {
    @JvmField val requestQueue: HttpQueue = requestQueue(context)

    fun getPays(listener: ObjectCallback, error: Response.ErrorListener) {
        requestQueue.add(JsonArrayRequest(Request.Method.GET, URL_PAYS, null, { listener.accept(it) }, error))
    }

    /** The countries as nationality choices (code and nationality label). */
    fun getNationalites(onList: (ArrayList<Nationality>) -> Unit, onError: (VolleyError) -> Unit) {
        requestQueue.add(JsonArrayRequest(Request.Method.GET, URL_PAYS, null, { array ->
            val list = ArrayList<Nationality>()
            for (i in 0 until array.length()) {
                val country = Country(array.optJSONObject(i) ?: continue)
                list.add(Nationality(country.code, country.nationalite))
            }
            onList(list)
        }, { onError(it) }))
    }

    /** The document list of a case (FMM, FPM, NADMJ or MTCIN). */
    fun fetch(filiation: String, listener: ObjectCallback, error: Response.ErrorListener) {
        requestQueue.add(JsonObjectRequest(Request.Method.GET, String.format(URL_PIECES, filiation), null,
            { listener.accept(it) }, error))
    }

    fun request(filiation: String, listener: ObjectCallback, error: Response.ErrorListener) = fetch(filiation, listener, error)

    fun requestPieces(filiation: String, listener: ObjectCallback, error: Response.ErrorListener) = fetch(filiation, listener, error)

    companion object {
        const val URL_PAYS = "https://service.example/api/Referentiel/GetAllPays"
        const val URL_PIECES = "https://service.example/api/Referentiel/GetPiecesByFiliation?filiation=%1\$s"
        /** The sign-in page address for the identity-card case (reply {url}). */
        const val URL_SIGN_IN = "https://service.example/api/AuthentificationClientCIN/getAuthorizationUrl"

        @JvmField var instance: MtcinClient? = null
    }
}
