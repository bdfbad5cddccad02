/*
 * Requests a JSON array, parses it into dossierCivilResponse as hearings and sets itemsReceived.
 * Together with loadReport it forms a two-part load: each call sets its own flag, and only the one
 * that finishes second opens the result. That call sees both flags true and the screen still
 * refreshing and open, then hides the overlay, saves the dossier and opens it. A failure only
 * removes the overlay.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

suspend fun FavoriteDossierFragment.loadItems(url: String, params: Map<String, String>) {
    try {
        val response = apiClient.request(
            url,
            params
        ) as JSONArray?
        if (response != null) {
            dossierCivilResponse.parseHearings(response)
            itemsReceived = true
            // If loadReport has not finished yet, nothing opens here; that later call sees
            // itemsReceived and opens instead.
            if (dossierReceived && isRefreshing && dialogOn && isOpen) {
                val ctx = try { requireContext() } catch (ignored: Exception) { null }
                if (ctx != null) {
                    layoutProgress.visibility = View.GONE
                    maskView.visibility = View.GONE
                    // Let the screen receive touches again
                    (ctx as Activity).window
                        .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    sharedPreferencesHolder
                        .save(dossierCivilResponse, CaseFile::class.java)
                    openDossierCivilResult(dossierCivilResponse, response.toString())
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not swallowed by the generic catch below.
        throw e
    } catch (e: Exception) {
        val ctx = try { requireContext() } catch (ignored: Exception) { null }
        if (ctx != null) {
            layoutProgress.visibility = View.GONE
            maskView.visibility = View.GONE
            // Let the screen receive touches again
            (ctx as Activity).window
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
