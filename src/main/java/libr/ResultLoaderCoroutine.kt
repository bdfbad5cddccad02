/*
 * Fetches a result array for the path and the request's fields and stores it in the fragment's
 * dossier info. If a search is pending and the fragment is attached, it hides the progress
 * overlay, makes the window touchable again and opens the result screen. A null array returns
 * quietly with nothing changed. Cancellation is rethrown so the coroutine stops. Any other
 * exception falls through to an error dialog, shown at most once because of isResultShown.
 */
package libr

import android.app.Activity
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException
import android.view.View
import android.view.WindowManager

suspend fun loadResult(
    fragment: ExecutionSearchFragment,
    path: String,
    params: RequestParams
) {
    try {
        val apiClient = fragment.apiClient
        val responseArray = apiClient.fetch(path, params.fields) as JSONArray?
        if (responseArray != null) {
            fragment.dossierInfo?.update(responseArray)
            // Set before the pending check, so the search counts as started even when no screen is
            // opened.
            fragment.searchStarted = true
            if (fragment.isSearchPending && fragment.context != null) {
                fragment.layoutProgress.visibility = View.GONE
                fragment.maskView.visibility = View.GONE
                // the screen accepts touches again
                (fragment.requireContext() as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                ExecutionSearchFragment.openResultScreen(
                    fragment,
                    fragment.dossierInfo,
                    responseArray.toString(),
                    fragment.tpiSelection!!.value
                )
            }
            return
        }
        return
    }
    catch (ex: CancellationException) {
        throw ex
    }
    catch (ex: Exception) {

    }
    // This is reached only after a non-cancellation exception. isResultShown becomes true even
    // when the fragment is detached and no dialog is shown, so later failures show none either.
    if (!fragment.isResultShown){
        val context = fragment.context
        if (context != null){
            fragment.layoutProgress.visibility = View.GONE
            fragment.maskView.visibility = View.GONE
            (fragment.requireContext() as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            val dialog = DialogBuilder().apply {
                this.context = context
                adapter = DialogAdapter(context)
                layoutRes = R.layout.custom_dialog_fragment
                title = fragment.getString(R.string.attention)
                message = fragment.getString(R.string.error_message_failed_to_load_result_try_again)
                positiveText = fragment.getString(R.string.close)
                listener = DialogButtonListener(18)
            }
            DialogFactory.show(dialog)
        }
        fragment.isResultShown = true
    }
}
