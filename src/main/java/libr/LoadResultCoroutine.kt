/*
 * Requests related cases from the API, attaches them to the selected case and, once all of the
 * fragment's pending flags are set, clears the progress overlay and opens the result screen. Any
 * failure other than cancellation shows an error dialog, guarded by numSearchPending so it appears
 * only while that flag is still false. The top-level builder wraps a new instance's invokeSuspend
 * as a coroutine block and ignores its continuation argument.
 */
package libr

import android.app.Activity
import android.view.View
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException
import android.view.WindowManager

class LoadResultCoroutine(val owner: CivilAdminRcFragment, val endpoint: String, val params: RequestParams) {

    suspend fun invokeSuspend() {
        try {
            val array = owner.apiClient.request(endpoint, params.values) as JSONArray?
            if (array != null) {
                owner.selectedCase?.parseRelatedCases(array)
                val act = try {
                    owner.getContext()
                } catch (e: Exception) {
                    null
                }
                // This load's flag is set before the check, so the result opens only when
                // caDetailsPending, detailsPending, tpiSearchPending and tpiDetailsPending are
                // also true and a context exists.
                owner.caSearchPending = true
                if (owner.caDetailsPending && owner.detailsPending &&
                    owner.tpiSearchPending && owner.tpiDetailsPending && act != null) {
                    owner.layoutProgress.visibility = View.GONE
                    owner.maskView.visibility = View.GONE
                    // Restore touch input on the window
                    (act as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    // The TPI option runs when its checkbox is checked, otherwise the CA option; a
                    // null option makes !! throw, which the catch below turns into the error
                    // dialog.
                    val selected = if (owner.checkboxTpi.isChecked) owner.tpiOption else owner.caOption
                    selected!!.execute()
                    CivilAdminRcFragment.openResultActivity(
                            owner, owner.selectedCase!!, array.toString())
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine cancels normally instead of showing the
            // error dialog.
            throw e
        } catch (e: Exception) {
            if (!owner.numSearchPending) {
                val act = try {
                    owner.getContext()
                } catch (e: Exception) {
                    null
                }
                if (act != null) {
                    owner.layoutProgress.visibility = View.GONE
                    owner.maskView.visibility = View.GONE
                    val builder = DialogFactory.createBuilder(act as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    builder.context = act
                    builder.adapter = DialogAdapter(act)
                    builder.layoutId = R.layout.custom_dialog_fragment
                    builder.title = owner.getString(R.string.attention)
                    builder.message = owner.getString(R.string.error_message_failed_to_load_result_try_again)
                    builder.closeLabel = owner.getString(R.string.close)
                    builder.listener = DismissListener(10)
                    builder.build()?.show()
                }
                // Setting the flag keeps later failures from showing another dialog.
                owner.numSearchPending = true
            }
        }
    }
}

/** The related-cases load ("…Attach") as the search screen launches it. */
@Suppress("UNUSED_PARAMETER")
fun LoadResultCoroutine(
    fragment: CivilAdminRcFragment,
    endpoint: String,
    params: RequestParams,
    completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { LoadResultCoroutine(fragment, endpoint, params).invokeSuspend() }
