/*
 * Loads dossier data for FavoriteDossierFragment: it sends the request values to path, parses the
 * JSON array reply into dossierCivilResponse, and, when four fragment flags are all set, hides the
 * progress overlay, re-enables touch, saves the response and opens the result screen. Any failure
 * other than cancellation only hides the overlay and restores touch.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

suspend fun FavoriteDossierFragment.dataLoadCoroutine(path: String, data: RequestParams) {
    try {
        apiClient.request(path, data.values)?.let { it ->
            val array = it as JSONArray
            dossierCivilResponse.parseDeposits(array)
            suppressDialog = true
            // If any flag is false, the parsed data stays in dossierCivilResponse but the overlay
            // remains shown.
            if (isRefreshing && isNavigating && isLoadingFavorites && isDialogShown) {
                // Any exception while reading context is treated as null, so the UI is left
                // untouched.
                val sc = try {
                    context
                } catch (e: Exception) {
                    null
                }
                if (sc != null) {
                    layoutProgress.visibility = View.GONE
                    maskView.visibility = View.GONE
                    (sc as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    sharedPreferencesHolder.save(dossierCivilResponse, CaseFile::class.java)
                    openDossierCivilResult(dossierCivilResponse, array.toString())
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates instead of being handled as a load failure.
        throw e
    } catch (e: Exception) {
        val sc = try {
            context
        } catch (e: Exception) {
            null
        }
        if (sc != null) {
            layoutProgress.visibility = View.GONE
            maskView.visibility = View.GONE
            (sc as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
