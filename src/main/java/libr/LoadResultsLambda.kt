/*
 * Loads one result set through apiClient, hands it to the selected case and opens the result
 * screen only once caDetailsPending, detailsPending, caSearchPending and tpiDetailsPending are all
 * already true. Any other failure shows an error dialog, at most once while numSearchPending stays
 * true. LoadResultsLambda wraps the call as a suspend block with a CoroutineScope receiver, ready
 * to be launched.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

suspend fun CivilAdminRcFragment.loadResults(rtype: String, params: RequestParams) {
    try {
        // A result that isn't a JSONArray throws ClassCastException, handled by the generic catch;
        // a null result does nothing.
        val json = apiClient.request(rtype, params.values) as JSONArray?
        if (json != null) {
            selectedCase?.parseMissions(json)
            // Set before the checks, so this load counts as finished along with the four flags
            // tested below.
            tpiSearchPending = true
            if (caDetailsPending) {
                if (detailsPending) {
                    if (caSearchPending) {
                        if (tpiDetailsPending) {
                            // requireContext throws when the fragment is detached; the UI work is
                            // then skipped.
                            val ctx = try { requireContext() } catch (e: Exception) { null }
                            if (ctx != null) {
                                layoutProgress.visibility = View.GONE
                                maskView.visibility = View.GONE
                                (ctx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                                // The tpi checkbox decides which option is selected before the
                                // result screen opens.
                                val v = if (checkboxTpi.isChecked) tpiOption else caOption
                                v!!.select()
                                CivilAdminRcFragment.openResultActivity(this, selectedCase!!, json.toString())
                            }
                        }
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of showing the error dialog.
        throw e
    } catch (e: Exception) {
        if (!numSearchPending) {
            val ctx = try { requireContext() } catch (e2: Exception) { null }
            if (ctx != null) {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                val b = DialogFactory.create(ctx as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                b.context = ctx
                b.adapter = DialogAdapter(ctx)
                b.layoutRes = R.layout.custom_dialog_fragment
                b.title = getString(R.string.attention)
                b.message = getString(R.string.error_message_failed_to_load_result_try_again)
                b.closeText = getString(R.string.close)
                b.dismissListener = DismissListener(11)
                val dialog = b.build()
                dialog?.show()
            }
            // Marks the error as shown so later failures don't stack more dialogs.
            numSearchPending = true
        }
    }
}

/** The expertises load ("…Expr") as the search screen launches it. */
@Suppress("UNUSED_PARAMETER")
fun LoadResultsLambda(
    fragment: CivilAdminRcFragment,
    endpoint: String,
    params: RequestParams,
    completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.loadResults(endpoint, params) }
