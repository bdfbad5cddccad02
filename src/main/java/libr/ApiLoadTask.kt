/*
 * Runs a civil case lookup for the search fragment and shows its result or a "no data" dialog. It
 * shows a progress overlay that blocks touches, fetches JSON from the endpoint with the request
 * parameters, and wraps the response in a CaseFile. The CaseFile is then tagged with the court
 * chosen in the TPI or CA selector. For a case with a positive civilFileId, lastCaCode picks one
 * of three sets of five detail endpoints, and each is requested with that id. A null response or a
 * non-positive id stores a "no data" dialog in searchState and shows it, and so does any exception
 * other than cancellation.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlinx.coroutines.CancellationException

/** The civil lookup as the search screen launches it: a coroutine block running loadApi. */
@Suppress("UNUSED_PARAMETER")
fun ApiLoadTask(
    fragment: CivilAdminRcFragment,
    endpoint: String,
    params: RequestParams,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { fragment.loadApi(endpoint, params) }

/**
 * The fragment must be attached, because requireContext throws otherwise. That throw is handled by
 * the generic catch below, which tries requireContext again and shows nothing if it fails again.
 */
internal suspend fun CivilAdminRcFragment.loadApi(endpoint: String, builder: RequestParams) {
    try {
        val act = requireContext()
        progressLayoutShow(act)
        // This is an unchecked cast that only relabels builder.map with nullable keys and values
        // to match what fetchJson takes.
        val params: Map<String?, String?> =
            builder.map as Map<String?, String?>
        val response: JSONObject? = apiClient.fetchJson(endpoint, params)
        if (response != null) {
            // selectedCase is replaced on every non-null response, even one that later turns out
            // to have no valid id, so the earlier case is lost.
            selectedCase = CaseFile(response)
            // The checkbox decides which selector supplies the court code and label. A null
            // selector throws here, and the generic catch then shows the "no data" dialog.
            if (checkboxTpi.isChecked) {
                selectedCase?.courtCode = tpiOption!!.selectedValue()
                selectedCase?.courtName = tpiOption!!.selectedLabel()
            } else {
                selectedCase?.courtCode = caOption!!.selectedValue()
                selectedCase?.courtName = caOption!!.selectedLabel()
            }
            // courtType is taken from lastCaCode, not from the selector used just above.
            selectedCase?.courtType = lastCaCode
            selectedCase?.isCourtTypeSearch = checkboxTpi.isChecked
            // A civilFileId of zero or below counts as no match and falls through to the "no data"
            // dialog.
            if (selectedCase != null && selectedCase!!.civilFileId > 0) {
                // "TA" selects the DA suffixes, "TC" selects the DCC suffixes, and any other code
                // selects the DC suffixes. For example, lastCaCode "TC" with civilFileId 42 issues
                // five requests, ending in DCCDes, DCCPrt, DCCAttach, DCCExpr and DCCDepDoss, each
                // with id 42.
                if (StringUtils.equals(lastCaCode, "TA", false)) {
                    // Each endpoint is the base URL decoded from the Base64 constant followed by a
                    // fixed suffix. The five calls run in the order written.
                    requestCaDetails(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DADes", selectedCase!!.civilFileId)
                    requestDetailsById(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DAPrt", selectedCase!!.civilFileId)
                    requestTpiDetails(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DAAttach", selectedCase!!.civilFileId)
                    requestDetailsC(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DAExpr", selectedCase!!.civilFileId)
                    requestDetailsY(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DADepDoss", selectedCase!!.civilFileId)
                } else if (StringUtils.equals(lastCaCode, "TC", false)) {
                    requestCaDetails(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCCDes", selectedCase!!.civilFileId)
                    requestDetailsById(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCCPrt", selectedCase!!.civilFileId)
                    requestTpiDetails(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCCAttach", selectedCase!!.civilFileId)
                    requestDetailsC(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCCExpr", selectedCase!!.civilFileId)
                    requestDetailsY(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCCDepDoss", selectedCase!!.civilFileId)
                } else {
                    requestCaDetails(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCDes", selectedCase!!.civilFileId)
                    requestDetailsById(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCPrt", selectedCase!!.civilFileId)
                    requestTpiDetails(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCAttach", selectedCase!!.civilFileId)
                    requestDetailsC(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCExpr", selectedCase!!.civilFileId)
                    requestDetailsY(String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "DCDepDoss", selectedCase!!.civilFileId)
                }
            } else {
                // The fragment had a response but no usable case id.
                val ctx = context
                val dialogBuilder = DialogBuilder()
                dialogBuilder.context = ctx
                // ctx!! throws if the fragment is detached, and the generic catch handles that
                // throw.
                dialogBuilder.alertBuilder = AlertBuilder(ctx!!)
                this.searchState = dialogBuilder
                searchState.layoutRes = R.layout.custom_dialog_fragment
                searchState.title = getString(R.string.attention)
                searchState.message = getString(R.string.no_data)
                searchState.buttonText = getString(R.string.close)
                searchState.buttonListener = { dialog, _ -> dialog.dismiss() }
                // The context is fetched inside a try so that a detached fragment skips the UI
                // reset instead of throwing out of this branch.
                val act = try {
                    requireContext()
                } catch (e: Exception) {
                    null
                }
                if (act != null) {
                    // These lines undo progressLayoutShow: they hide the overlay and mask and
                    // clear the touch-blocking flag before the dialog appears.
                    layoutProgress.visibility = View.GONE
                    maskView.visibility = View.GONE
                    (act as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
                // If build() returns null, no dialog is shown.
                searchState.build()?.show()
            }
        } else {
            // This branch handles a null response from fetchJson and builds the same dialog as the
            // branch for a missing case id.
            val ctx = context
            val dialogBuilder = DialogBuilder()
            dialogBuilder.context = ctx
            dialogBuilder.alertBuilder = AlertBuilder(ctx!!)
            this.searchState = dialogBuilder
            searchState.layoutRes = R.layout.custom_dialog_fragment
            searchState.title = getString(R.string.attention)
            searchState.message = getString(R.string.no_data)
            searchState.buttonText = getString(R.string.close)
            searchState.buttonListener = { dialog, _ -> dialog.dismiss() }
            val act = try {
                requireContext()
            } catch (e: Exception) {
                null
            }
            if (act != null) {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (act as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            // Unlike the branch above, build() is forced non-null here. A null build therefore
            // throws into the generic catch, which builds the dialog again.
            searchState.build()!!.show()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally, without a "no data" dialog.
        throw e
    } catch (e: Exception) {
        // The generic catch does nothing visible when the fragment is no longer attached.
        val act = try {
            requireContext()
        } catch (e: Exception) {
            null
        }
        if (act != null) {
            layoutProgress.visibility = View.GONE
            maskView.visibility = View.GONE
            // This path gets its builder from DialogFactory, passing the Activity and the touch
            // flag. It does not call clearFlags itself.
            val dialogBuilder = DialogFactory.create(act as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dialogBuilder.context = act
            dialogBuilder.alertBuilder = AlertBuilder(act)
            this.searchState = dialogBuilder
            searchState.layoutRes = R.layout.custom_dialog_fragment
            searchState.title = getString(R.string.attention)
            searchState.message = getString(R.string.no_data)
            searchState.buttonText = getString(R.string.close)
            searchState.buttonListener = { dialog, _ -> dialog.dismiss() }
            searchState.build()?.show()
        }
    }
}

// Shows the progress overlay and blocks touches while the request runs.
private fun CivilAdminRcFragment.progressLayoutShow(act: android.content.Context) {
    // The FLAG_NOT_TOUCHABLE set below stays on the window until one of the failure paths in
    // loadApi clears it.
    layoutProgress.visibility = View.VISIBLE
    maskView.visibility = View.VISIBLE
    // bringToFront draws the progress layout above its sibling views, including the mask.
    layoutProgress.bringToFront()
    (act as Activity).window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}
