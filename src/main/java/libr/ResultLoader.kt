/*
 * Fetches a result as JSON for a ResultsFragment and merges it into dossierInfo. When caLoaded is
 * true and the fragment is attached, it hides the progress overlay, restores touch input and opens
 * the result screen with the selected adapter's search value. Any other exception hides the
 * overlay and shows a retry dialog, guarded by tpiLoaded.
 */
package libr

import android.app.Activity
import android.view.View
import com.landetix.service.R
import org.json.JSONObject
import kotlinx.coroutines.CancellationException
import android.view.WindowManager

internal suspend fun ResultsFragment.loadResult(requestPath: String, params: RequestParams) {
    try {
        // A non-null response that is not a JSONObject throws ClassCastException here, which the
        // generic handler turns into the failure dialog.
        val europe = apiClient.requestJson(requestPath, params.values) as JSONObject?
        if (europe != null) {
            dossierInfo?.updateFromJson(europe)
            tpiFlagReset = true
            if (caLoaded && context != null) {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (requireContext() as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val isEurope = checkboxTpi.isChecked
                // A checked checkbox selects caAdapter, otherwise tpiAdapter; a null choice throws
                // and also reaches the failure dialog.
                val adapter: CivilSearchOption = (if (isEurope) caAdapter else tpiAdapter)!!
                ResultsFragment.openResultatDossier(
                    this@loadResult,
                    dossierInfo,
                    europe.toString(),
                    adapter.searchValue
                )
            }
        }
    } catch (ignored: CancellationException) {
        // Rethrown so that coroutine cancellation propagates and is not reported as a load
        // failure.
        throw ignored
    } catch (ignored: Exception) {
        // The failure dialog is shown at most once
        if (!tpiLoaded) {
            if (context != null) {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (requireContext() as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val ctx = context!!
                val builder = DialogBuilder()
                builder.context = ctx
                builder.adapter = DialogAdapter(ctx)
                builder.layoutId = R.layout.custom_dialog_fragment
                builder.title = getString(R.string.attention)
                builder.message = getString(R.string.error_message_failed_to_load_result_try_again)
                builder.closeText = getString(R.string.close)
                builder.closeListener = CloseClickListener(28)
                DialogFactory.show(builder)
            }
            // Set even when detached, so later failures never show the dialog.
            tpiLoaded = true
        }
    }
}
