/*
 * Fetches favourite dossier results, stores them in dossierCivilResponse and sets isRefreshing.
 * When all four panel flags are true, it hides the overlay, restores touch, dispatches the
 * response as CaseResult and opens the result screen. A null response returns silently, and other
 * errors only remove the overlay.
 */
package libr

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

class FetchPanelLambda(
    private val panelView: FavoriteDossierFragment,
    private val api: String,
    private val data: Map<String, String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = panelView.apiClient.fetch(api, data) as org.json.JSONArray? ?: return

            panelView.dossierCivilResponse.update(response)
            panelView.isRefreshing = true

            // Each of the four flags must be true; if any is false, the overlay stays visible.
            if (!(panelView.isDialogShown && panelView.isNavigating && panelView.isLoadingFavorites && panelView.suppressDialog)) return

            val ctx: Context? = try { panelView.requireContext() } catch (ce: Exception) { null }
            if (ctx == null) return
            val progress = panelView.layoutProgress
            val mask = panelView.maskView
            progress.visibility = View.GONE
            mask.visibility = View.GONE
            (ctx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // The stored response is dispatched before the result screen opens with the raw JSON
            // text.
            panelView.sharedPreferencesHolder.dispatch(panelView.dossierCivilResponse, CaseResult::class.java)

            panelView.openDossierCivilResult(panelView.dossierCivilResponse, response.toString())
        } catch (ce: CancellationException) {
            throw ce
        } catch (ce: Exception) {
            hideProgress()
        }
    }

    private fun hideProgress() {
        // No error message is shown here: only the overlay is removed and touch is allowed again,
        // and nothing happens if the fragment is detached.
        val ctx: Context? = try { panelView.requireContext() } catch (ce: Exception) { null }
        if (ctx == null) return
        val progress = panelView.layoutProgress
        val mask = panelView.maskView
        progress.visibility = View.GONE
        mask.visibility = View.GONE
        (ctx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
