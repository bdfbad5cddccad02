/*
 * Loads a search result as JSON for an execution search screen. Once a search has started, it
 * hides the progress overlay, lets touches through again and opens the result screen. Cancellation
 * is rethrown so the coroutine stops normally. Any other failure hides the overlay and shows an
 * error dialog at most once, guarded by isResultShown.
 */
package libr

import android.app.Activity
import android.view.View
import com.landetix.service.R
import kotlinx.coroutines.CancellationException
import android.view.WindowManager

suspend fun ExecutionSearchFragment.fetchResult(endpoint: String, params: RequestParams) {
    try {
        val jsonResponse = apiClient.fetchJson(endpoint, params.values)
        if (jsonResponse != null) {
            // If dossierInfo is null, parsing is skipped, but the result screen still opens with
            // the null value.
            dossierInfo?.parse(jsonResponse)
            isSearchPending = true

            if (searchStarted && context != null) {
                val progress = layoutProgress
                val mask = maskView
                val activity = requireContext() as Activity
                progress.visibility = View.GONE
                mask.visibility = View.GONE
                // makes the screen touchable again
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // tpiSelection must be set by this point. Otherwise the null assertion throws, and
                // the catch below reports it as a failed load.
                openResultScreen(dossierInfo, jsonResponse.toString(), tpiSelection!!.value)
            }
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        if (!isResultShown) {
            if (context != null) {
                val progress = layoutProgress
                val mask = maskView
                val activity = requireContext() as Activity
                progress.visibility = View.GONE
                mask.visibility = View.GONE
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val ctx = context
                DialogBuilder().apply {
                    context = ctx
                    adapter = DialogAdapter(ctx!!)
                    layoutId = R.layout.custom_dialog_fragment
                    title = getString(R.string.attention)
                    message = getString(R.string.error_message_failed_to_load_result_try_again)
                    closeText = getString(R.string.close)
                    closeListener = CloseClickListener(19)
                }.also { DialogFactory.show(it) }
            }
            isResultShown = true
        }
    }
}
