/*
 * Fetches JSON for a request through the owner's API client while a progress overlay covers the
 * screen and window touches are blocked. It then stores the parsed response on the owner and
 * starts two follow-up fetches, whose endpoints depend on the owner's selectedCa value. If the
 * fetch returns nothing or fails, an error dialog is shown, and that path also removes the overlay
 * when a context exists.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.landetix.service.R
import java.util.Base64
import org.json.JSONObject
import kotlinx.coroutines.CancellationException

class RegionConfigFetcher(
    private val owner: ResultsFragment,
    private val url: String,
    private val params: RequestParams
) {
    suspend fun fetch() {
        try {
            val progress: View = owner.layoutProgress
            val mask: View = owner.maskView
            val act = owner.requireContext() as Activity
            progress.isVisible = true
            mask.isVisible = true
            progress.bringToFront()  // Ensure layoutProgress is on top
            // Passing the same flag as value and mask changes only that bit. Touches stay blocked
            // until hideProgress clears it.
            act.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            val fetch = owner.apiClient.fetchJson(url, params.map)
            if (fetch != null) {
                handleResponse(fetch)
            } else {
                showErrorDialog(25)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a failed
            // fetch.
            throw e
        } catch (e: Exception) {
            // After the suspension the fragment may be detached, and requireContext in
            // hideProgress would then throw.
            if (owner.getContext() != null) {
                hideProgress()
                showErrorDialog(26)
            }

        }
    }

    private fun handleResponse(response: JSONObject) {
        val d = owner
        d.dossierInfo = ConfigResponse(response)
        // A checked checkboxTpi picks caAdapter, otherwise tpiAdapter; !! throws if the chosen
        // adapter is null.
        val selectedAdapter = if (d.checkboxTpi.isChecked) d.caAdapter!! else d.tpiAdapter!!
        val currentType = (if (d.checkboxTpi.isChecked) d.caAdapter!! else d.tpiAdapter!!).typeJuridiction
        val name = if (d.checkboxTpi.isChecked) d.caAdapter!!.label() else d.tpiAdapter!!.label()
        d.dossierInfo!!.juridictionLabel = name

        // This parses as (id ?: 0) > 0, so a missing dossierInfo, a null id or an id of 0 all lead
        // to error dialog 24.
        if (d.dossierInfo?.id ?: 0 > 0) {
            val selectedCa = d.selectedCa
            // Only "TA" and "TC" have their own suffix pairs; any other value, null included,
            // takes the else branch. Each branch appends a suffix to the decoded Base64 prefix and
            // passes the same id to fetchCa and fetchTpi.
            when {
                selectedCa == "TA" -> {
                    d.fetchCa("${Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=").toString(Charsets.UTF_8)}NAdmDil", d.dossierInfo!!.id)
                    d.fetchTpi("${Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=").toString(Charsets.UTF_8)}NAdmPrt", d.dossierInfo!!.id)
                }
                selectedCa == "TC" -> {
                    d.fetchCa("${Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=").toString(Charsets.UTF_8)}NComDil", d.dossierInfo!!.id)
                    d.fetchTpi("${Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=").toString(Charsets.UTF_8)}NcomPrt", d.dossierInfo!!.id)
                }
                else -> {
                    d.fetchCa("${Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=").toString(Charsets.UTF_8)}NcvDil", d.dossierInfo!!.id)
                    d.fetchTpi("${Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=").toString(Charsets.UTF_8)}NcvPrt", d.dossierInfo!!.id)
                }
            }
        } else {
            showErrorDialog(24)
        }
    }

    /**
     * Codes 24, 25 and 26 all get the same title and message; only the int handed to
     * CloseClickListener differs. The builder is kept in owner.requestParams before create is
     * called.
     */
    private fun showErrorDialog(s: Int) {
        val ctx = owner.getContext()
        if (ctx != null) {
            owner.requestParams = DialogBuilder().apply {
                context = ctx
                adapter = DialogAdapter(ctx)
                layoutRes = R.layout.custom_dialog_fragment
                title = owner.getString(R.string.attention)
                message = owner.getString(R.string.no_data)
                positiveText = owner.getString(R.string.close)
                positiveListener = CloseClickListener(s)
            }
            val dialog = owner.requestParams.create()
            dialog!!.show()
            hideProgress()
        }
    }

    /**
     * Undoes the overlay and touch block set in fetch; does nothing once the fragment has no
     * context.
     */
    private fun hideProgress() {
        if (owner.getContext() != null) {
            val progress: View = owner.layoutProgress
            val mask: View = owner.maskView
            val act = owner.requireContext() as Activity
            progress.isVisible = false
            mask.isVisible = false
            act.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
