/*
 * Loads judgments for a penal search and, once the search is complete, hands them to the dossier
 * screen. fetchResults sends params.map to url, passes the returned JSONArray to penalDossier and
 * sets dossierLoaded. It opens the dossier activity only when searchDone and tpiSelected are also
 * true; before that it hides the progress and mask views and re-enables touches.
 * ResultFetchCoroutine wraps this call as a CoroutineScope block.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

suspend fun PenalSearchFragment.fetchResults(url: String, params: RequestParams) {
    try {
        // A null response skips all handling. A non-array response fails the cast and reaches the
        // generic catch below.
        val jsonArray = apiClient.request(url, params.map) as JSONArray?
        jsonArray?.let { array ->
            penalDossier?.loadJudgments(array)
            dossierLoaded = true

            if (searchDone && tpiSelected) {
                // requireContext throws once the fragment is detached; a null context here skips
                // all UI work.
                val currentContext = try { requireContext() } catch (e: Exception) { null }
                if (currentContext != null) {
                    layoutProgress.visibility = View.GONE
                    maskView.visibility = View.GONE
                    (currentContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    // The checkbox state decides which court's name is passed along with the
                    // judgments.
                    val selectedCourt = if (checkboxTpi.isChecked) selectedTpi else selectedCa
                    val selectedCourtJson = selectedCourt!!.name()
                    PenalSearchFragment.openDossierPenalActivity(this, penalDossier, array.toString(), selectedCourtJson)
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing cancellation keeps coroutine cancellation working instead of showing the
        // error dialog.
        throw e
    } catch (e: Exception) {
        // The tpiLoaded flag limits the error dialog to the first failure. It is set even when no
        // dialog could be shown.
        if (!tpiLoaded) {
            val currentContext = try { requireContext() } catch (e: Exception) { null }
            if (currentContext != null) {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                val builder = DialogFactory.createDialogBuilder(currentContext as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                builder.context = currentContext
                builder.adapter = DialogAdapter(currentContext)
                builder.layoutId = R.layout.custom_dialog_fragment
                builder.title = getString(R.string.attention)
                builder.message = getString(R.string.error_message_failed_to_load_result_try_again)
                builder.positiveButtonText = getString(R.string.close)
                builder.positiveButtonListener = DialogAction(12)
                DialogFactory.showDialog(builder)
            }
            tpiLoaded = true
        }
    }
}

/** The judgments load ("dPDec") as a coroutine block. */
fun ResultFetchCoroutine(
    fragment: PenalSearchFragment,
    url: String,
    params: RequestParams
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.fetchResults(url, params) }
