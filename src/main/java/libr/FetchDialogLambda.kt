/*
 * Loads the decisions for the selected case from the API and stores them on that case. It then
 * finishes the search screen once every pending load is done: it hides the progress overlay, lets
 * the window take touches again, updates the chosen option and opens the result activity with the
 * raw JSON. A null response or any other error shows a single failure dialog, while coroutine
 * cancellation passes through. The top-level function wraps an instance as a suspend block for a
 * coroutine builder.
 */
package libr

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

class FetchDialogLambda(
    private val caDetails: CivilAdminRcFragment,
    private val api: String,
    private val data: RequestParams,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A null response shows the failure dialog and leaves caDetailsPending unset.
            val result: JSONArray = caDetails.apiClient.fetch(api, data.values) as JSONArray? ?: return showFailureDialog()
            caDetails.selectedCase?.parseDecisions(result)
            caDetails.caDetailsPending = true

            // The screen finishes only when the detail, CA search, TPI search and TPI details
            // flags are all true; if any is false it returns with the overlay still shown.
            if (!(caDetails.detailsPending && caDetails.caSearchPending && caDetails.tpiSearchPending && caDetails.tpiDetailsPending)) {
                return
            }
            // requireContext throws when the fragment is detached, and catching that turns it into
            // null, so a detached fragment ends without touching views.
            val ctx: Context? = try {
                caDetails.requireContext()
            } catch (e: Exception) {
                null
            }
            if (ctx == null) {
                return
            }

            val progress = caDetails.layoutProgress
            val mask = caDetails.maskView
            progress.visibility = View.GONE
            mask.visibility = View.GONE
            (ctx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // The TPI checkbox picks which option gets updated; if that option is null, the !!
            // throws and the catch below shows the failure dialog.
            val option = if (caDetails.checkboxTpi.isChecked) {
                caDetails.tpiOption
            } else {
                caDetails.caOption
            }
            option!!.update()

            CivilAdminRcFragment.openResultActivity(caDetails, caDetails.selectedCase!!, result.toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showFailureDialog()
        }
    }

    private fun showFailureDialog() {
        // The failure dialog is shown only once
        if (caDetails.numSearchPending) {
            return
        }

        val ctx: Context? = try {
            caDetails.requireContext()
        } catch (e: Exception) {
            null
        }

        if (ctx != null) {
            val progress = caDetails.layoutProgress
            val mask = caDetails.maskView
            progress.visibility = View.GONE
            mask.visibility = View.GONE

            // The dialog is built for the activity with FLAG_NOT_TOUCHABLE, and the apply block
            // fills in the layout, the attention title, the retry message, the close button and
            // DismissListener(9).
            val dialogConfig = DialogFactory.createDialog(ctx as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE).apply {
                context = ctx
                adapter = DialogAdapter(ctx)
                layoutRes = R.layout.custom_dialog_fragment
                title = caDetails.getString(R.string.attention)
                message = caDetails.getString(R.string.error_message_failed_to_load_result_try_again)
                val closeText = caDetails.getString(R.string.close)
                buttonText = closeText
                listener = DismissListener(9)
            }

            DialogFactory.showDialog(dialogConfig)
        }
        // The flag is set even when there was no context, so any later failure returns early
        // without a dialog.
        caDetails.numSearchPending = true
    }
}

/** The decisions load ("…Des") as the search screen launches it. */
@Suppress("UNUSED_PARAMETER")
fun FetchDialogLambda(
    fragment: CivilAdminRcFragment,
    endpoint: String,
    params: RequestParams,
    completion: kotlin.coroutines.Continuation<*>?
): suspend CoroutineScope.() -> Unit = { FetchDialogLambda(fragment, endpoint, params).invoke(this) }
