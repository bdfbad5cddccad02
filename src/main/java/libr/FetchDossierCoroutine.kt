/*
 * Fetches a JSON array through the fragment's apiClient, parses it into dossierCivilResponse and
 * sets isLoadingFavorites. The result is opened only when isRefreshing, isNavigating,
 * isDialogShown and suppressDialog are all true and the fragment still has a context; otherwise
 * the overlay stays as it is. A null array or any other exception removes the overlay, while
 * cancellation is passed on.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import org.json.JSONArray
import org.json.JSONException
import kotlinx.coroutines.CancellationException

suspend fun fetchDossierCoroutine(activity: FavoriteDossierFragment, endpoint: String, request: Map<*, *>) {
    try {
        val jsonArray: JSONArray? = activity.apiClient.fetchJsonArray(endpoint, request)


        if(jsonArray != null) {
            activity.dossierCivilResponse.parseRelatedCases(jsonArray)
            activity.isLoadingFavorites = true
            if (activity.isRefreshing && activity.isNavigating && activity.isDialogShown && activity.suppressDialog) {
                val context = activity.context
                if (context != null) {
                    // Hide the progress overlay and re-enable touches
                    activity.layoutProgress.visibility = View.GONE
                    activity.maskView.visibility = View.GONE
                    (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    // Saving comes before openDossierCivilResult, which also receives the raw
                    // array as a string.
                    activity.sharedPreferencesHolder.save(activity.dossierCivilResponse, CaseFile::class.java)
                    activity.openDossierCivilResult(activity.dossierCivilResponse,jsonArray.toString())
                }
            }
        } else {
            // No array is a failure like any other: the catch below removes the overlay.
            throw JSONException("No array in the reply")
        }
    } catch (ex: CancellationException) {
        // CancellationException is an Exception, so without this rethrow the catch below would
        // swallow cancellation.
        throw ex
    } catch (ex: Exception) {
        val context = activity.context
        if (context != null) {
            activity.layoutProgress.visibility = View.GONE
            activity.maskView.visibility = View.GONE
            (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
