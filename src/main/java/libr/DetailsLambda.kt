/*
 * Wraps a deposit load for a CivilAdminRcFragment as a coroutine block, and defines that load. The
 * load requests the endpoint, parses an array reply into the selected case and sets
 * tpiDetailsPending. When the four other flags are also set, it hides the progress views, makes
 * the window touchable again, runs the chosen option and opens the result screen. Any failure
 * except cancellation shows the error dialog.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

/** The deposits load ("…DepDoss") as the search screen launches it. */
@Suppress("UNUSED_PARAMETER")
fun DetailsLambda(
    fragment: CivilAdminRcFragment,
    endpoint: String,
    params: RequestParams,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { fragment.loadDeposits(endpoint, params) }

/**
 * Loads the case's deposits, then, as the last of the five detail loads, opens the result. A
 * reply that is not an array shows the error dialog once; a null reply does nothing.
 */
suspend fun CivilAdminRcFragment.loadDeposits(endpoint: String, params: RequestParams) {
    try {
        // The cast throws when the reply is neither null nor a JSONArray, which reaches the
        // generic catch and shows the error dialog.
        val json = apiClient.request(endpoint, params.values) as JSONArray?
        if (json != null) {
            selectedCase?.parseDeposits(json)
            tpiDetailsPending = true
            // If any of these four flags is still false, this load only records its own step and
            // returns.
            if (caDetailsPending && detailsPending && caSearchPending && tpiSearchPending) {
                val ctx = try { requireContext() } catch (e: Exception) { null }
                if (ctx != null) {
                    layoutProgress.visibility = View.GONE
                    maskView.visibility = View.GONE
                    (ctx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    val option = if (checkboxTpi.isChecked) tpiOption else caOption
                    option!!.execute()
                    CivilAdminRcFragment.openResultActivity(this, selectedCase!!, json.toString())
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled coroutine is not reported as a failed load.
        throw e
    } catch (e: Exception) {
        // The flag is set after the first failure, even when no context was available, so later
        // failures show no further dialog.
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
                b.build()?.show()
            }
            numSearchPending = true
        }
    }
}
