/*
 * Fetches search results through apiClient, loads them into penalDossier and marks the search
 * done. When both dossierLoaded and tpiSelected are already set, it hides the progress and mask
 * views, lets the window accept touches again, and opens the dossier activity with the results and
 * the checked selection. Any failure other than coroutine cancellation shows an error dialog, and
 * the tpiLoaded flag limits it to one showing. LoadResultsCoroutine wraps the call as a
 * CoroutineScope block so a launcher can run it.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

suspend fun PenalSearchFragment.loadResults(apiURl: String, profileDTO: RequestParams) {
    try {
        // A null result falls through with no change: searchDone stays as it was and the progress
        // and mask views stay visible.
        val resultJson: JSONArray? = apiClient.fetchResults(apiURl, profileDTO.params)
        if (resultJson != null) {
            penalDossier?.loadDocuments(resultJson)
            // This is set before the flag check, so it is recorded even when the activity is not
            // opened yet.
            searchDone = true
            if (dossierLoaded && tpiSelected) {
                // requireContext throws when the fragment is not attached; turning that into null
                // skips all UI work instead of crashing.
                val context = try {
                    requireContext()
                } catch (ignored: Exception) {
                    null
                }
                if (context != null) {
                    layoutProgress.visibility = View.GONE
                    maskView.visibility = View.GONE
                    (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    // The checkbox picks between selectedTpi and selectedCa. If the chosen one is
                    // null, the !! throws, and the generic catch below shows the error dialog.
                    val selectedJson = (if (checkboxTpi.isChecked) selectedTpi else selectedCa)!!.name()
                    PenalSearchFragment.openDossierPenalActivity(
                        this@loadResults, penalDossier, resultJson.toString(),
                        selectedJson
                    )
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally. This catch has to come first,
        // because CancellationException is also an Exception and would otherwise be reported as a
        // load failure.
        throw e
    } catch (e: Exception) {
        if (!tpiLoaded) {
            val context = try {
                requireContext()
            } catch (ignored: Exception) {
                null
            }
            if (context != null) {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                DialogFactory.show(
                    (DialogFactory.createDialog(
                        context as Activity,
                        16
                    ) ).apply {
                        this.context = context
                        adapter = DialogAdapter(context)
                        layoutResId = R.layout.custom_dialog_fragment
                        title = getString(R.string.attention)
                        message = getString(R.string.error_message_failed_to_load_result_try_again)
                        positiveButtonText = getString(R.string.close)
                        positiveButtonAction = DialogAction(13)
                    }
                )
            }
            // The flag is set even when there is no context to show the dialog, so later failures
            // skip the dialog too.
            tpiLoaded = true
        }
    }
}

/** The parties load ("dPPrt") as a coroutine block. */
fun LoadResultsCoroutine(
    fragment: PenalSearchFragment,
    url: String,
    params: RequestParams
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.loadResults(url, params) }
