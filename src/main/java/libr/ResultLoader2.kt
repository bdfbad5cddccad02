/*
 * Loads the hearings of the owner's selected case from one endpoint. Once every concurrent load on
 * the owner has flagged itself done, it hides the progress overlay, restores touch and opens the
 * result screen with the raw JSON. The loader shares state only through the owner's pending flags
 * and views, so whichever load finishes last performs the hand-off. Failures show one error dialog
 * across all loads, and the top-level function wraps a fresh loader in a suspend block for a
 * coroutine launcher.
 */
package libr

import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

class ResultLoader2(
    private val owner: CivilAdminRcFragment,
    private val endpoint: String,
    private val params: RequestParams,
) {

    suspend fun load() {
        try {
            // A response that is not a JSONArray fails the cast and takes the error path; a null
            // response returns without any UI change.
            val json = owner.apiClient.request(endpoint, params.values) as JSONArray?
            if (json != null) {
                with(owner) {
                    selectedCase?.parseHearings(json)
                    // Set before the check so that the loader that completes last sees all four
                    // flags true.
                    detailsPending = true
                    // Only continue once every pending request has finished
                    if (caDetailsPending && caSearchPending && tpiSearchPending && tpiDetailsPending) {
                        // Reading the context is guarded, so a detached fragment yields null and
                        // the UI steps are skipped.
                        val ctx = try {
                            owner.context
                        } catch (e: Exception) {
                            null
                        }
                        if (ctx != null) {
                            layoutProgress.visibility = View.GONE
                            maskView.visibility = View.GONE
                            (ctx as android.app.Activity).window.clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            )
                            // The checkbox picks which option runs; both branches then open the
                            // result activity with the same case and JSON.
                            if (checkboxTpi.isChecked) {
                                tpiOption!!.execute()
                                CivilAdminRcFragment.openResultActivity(owner, selectedCase!!, json.toString())
                            } else {
                                caOption!!.execute()
                                CivilAdminRcFragment.openResultActivity(owner, selectedCase!!, json.toString())
                            }
                        }
                    }
                }
            }
            return
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a load failure.
            throw e
        } catch (e: Exception) {
        }
        // The error dialog is shown only once
        if (owner.numSearchPending) return

        val ctx2 = try {
            owner.context
        } catch (e: Exception) {
            null
        }
        if (ctx2 != null) {
            owner.layoutProgress.visibility = View.GONE
            owner.maskView.visibility = View.GONE
            DialogFactory.show(
                DialogFactory.create(ctx2 as android.app.Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE).apply {
                    context = ctx2
                    adapter = DialogAdapter(ctx2)
                    layoutRes = R.layout.custom_dialog_fragment
                    title = owner.getString(R.string.attention)
                    message =
                        owner.getString(R.string.error_message_failed_to_load_result_try_again)
                    buttonText = owner.getString(R.string.close)
                    onClick = DismissListener(13)
                }
            )
        }
        // Set even when no context was found, so later failures stay silent.
        owner.numSearchPending = true
    }
}

/** The parties load ("…Prt") as the search screen launches it. */
@Suppress("UNUSED_PARAMETER")
fun ResultLoader2(
    fragment: CivilAdminRcFragment,
    endpoint: String,
    params: RequestParams,
    completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ResultLoader2(fragment, endpoint, params).load() }
