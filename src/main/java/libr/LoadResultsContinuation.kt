/*
 * Runs one results request as a suspend extension on ResultsFragment, fetching a JSON array and
 * passing it to the fragment's dossier info. On success it marks caLoaded and, when tpiFlagReset
 * is set, clears the loading overlay, restores touch input and opens the result dossier with a
 * serialized filter. Any failure other than cancellation clears the overlay and shows an error
 * dialog, guarded by the tpiLoaded flag.
 */
package libr

import android.app.Activity
import android.view.View
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException
import android.view.WindowManager

internal suspend fun ResultsFragment.loadResults(endpoint: String, params: RequestParams) {
    val fragment = this
    try {
        // A non-null result that is not a JSONArray throws ClassCastException here and goes to the
        // generic error branch; a null result skips all UI work.
        val array = apiClient.fetch(endpoint, params.values) as JSONArray?
        if (array != null) {
            val currentInfo = dossierInfo
            currentInfo?.update(array)
            fragment.caLoaded = true
            // The context check keeps requireContext below from throwing once the fragment is
            // detached.
            if (fragment.tpiFlagReset && fragment.context != null) {
                val progressLayout = fragment.progressLayout
                val maskView = fragment.maskView
                val activity = fragment.requireContext()
                progressLayout.visibility = View.GONE
                maskView.visibility = View.GONE
                // give touch input back to the window
                (activity as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val root = fragment
                // The filter comes from caAdapter when the checkbox is checked and from tpiAdapter
                // otherwise; a null adapter gives a null filter.
                val filterJson = if (root.tpiCheckBox.isChecked) {
                    root.caAdapter?.serialize()
                } else {
                    root.tpiAdapter?.serialize()
                }
                fragment.openResultatDossier(
                    fragment.dossierInfo,
                    array.toString(),
                    filterJson
                )
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing lets the coroutine stop normally instead of being reported as a load failure.
        throw e
    } catch (e: Exception) {
        // The dialog shows only while tpiLoaded is false, so later failures stay silent until the
        // flag is cleared.
        if (!fragment.tpiLoaded) {
            if (fragment.context != null) {
                val progressLayout = fragment.progressLayout
                val maskView = fragment.maskView
                val activity = fragment.requireContext()
                progressLayout.visibility = View.GONE
                maskView.visibility = View.GONE
                (activity as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val dialogContext = fragment.context
                val dialogBuilder = CustomDialogBuilder()
                dialogBuilder.context = dialogContext
                dialogBuilder.dialog = CustomDialog(dialogContext!!)
                dialogBuilder.layoutRes = R.layout.custom_dialog_fragment
                dialogBuilder.title = fragment.getString(R.string.attention)
                dialogBuilder.message =
                    fragment.getString(R.string.error_message_failed_to_load_result_try_again)
                val closeText = fragment.getString(R.string.close)
                dialogBuilder.positiveText = closeText
                dialogBuilder.onPositive = { }
                DialogFactory.show(dialogBuilder)
            }
            // The flag is set even when the fragment was detached and no dialog was shown.
            fragment.tpiLoaded = true
        }
    }
}
