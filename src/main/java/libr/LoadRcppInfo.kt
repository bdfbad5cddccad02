/*
 * Shows a progress overlay on the host and blocks touches, then posts the given parameters to an
 * endpoint whose address is built from a decoded base string. A non-null response goes to
 * openPpResult. A null response or any thrown exception leads to the same close-only dialog. Each
 * exit hides the overlay and clears the touch block, but only when requireContext succeeds.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import java.util.Base64

suspend fun LoadingHost.loadRcppInfo(parametres: HashMap<String, Any>){
    try {
        // The overlay and touch block are applied only when getActivity returns non-null.
        // Otherwise the request still runs without them.
        getActivity()?.let {
            layoutProgress.visibility = View.VISIBLE
            maskView.visibility = View.VISIBLE
            layoutProgress.bringToFront()
            // Block touches while the request is running
            ctx.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
        // The route is concatenated straight onto the decoded base, with no separator added
        // between them.
        val decoded =  String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="))
        val requestPath = decoded + "api/GetRCPPInfo"
        // apiClient.post suspends here. A null result is treated as no data, and anything it
        // throws is handled by the catch block below.
        val json_response = apiClient.post(requestPath,parametres)

        if (json_response != null) {
            // Null when the host is no longer attached
            val context = try { requireContext() } catch (e: java.lang.Exception) { null }
            context?.let {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (it as Activity).window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                // The overlay is hidden and touches are re-enabled before the response is handed
                // on, so the next screen is not left blocked.
                openPpResult(ApiResponseEvent(response = json_response))
            }
        }else{
            val context = try { requireContext() } catch (e: java.lang.Exception) { null }
            context?.let {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (it as Activity).window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                // A new DialogHelper replaces the host's field each time. Its close button
                // dismisses the underlying dialog.
                dialogHelper = DialogHelper()
                dialogHelper.context = it
                dialogHelper.adapter = DialogAdapter(it)
                dialogHelper.layout = R.layout.custom_dialog_fragment
                dialogHelper.title = getString(R.string.attention)
                dialogHelper.message = getString(R.string.no_data)
                dialogHelper.positive(getString(R.string.close)) { dialog, _ ->
                    run {
                        dialog
                            .getDialog()
                            .dismiss()
                    }
                }
                val dialog = dialogHelper.create()
                dialog!!.show()
            }
        }
    }
    catch (e: java.lang.Exception){
        // This repeats the cleanup and no-data dialog of the null-response branch, so a failed
        // request looks the same to the user.
        val context = try { requireContext() } catch (e: java.lang.Exception) { null }
        context?.let {
            layoutProgress.visibility = View.GONE
            maskView.visibility = View.GONE
            (it as Activity).window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            dialogHelper = DialogHelper()
            dialogHelper.context = it
            dialogHelper.adapter = DialogAdapter(it)
            dialogHelper.layout = R.layout.custom_dialog_fragment
            dialogHelper.title = getString(R.string.attention)
            dialogHelper.message = getString(R.string.no_data)
            dialogHelper.positive(getString(R.string.close)) { dialog, _ ->
                run {
                    dialog
                        .getDialog()
                        .dismiss()
                }
            }
            val dialog = dialogHelper.create()
            dialog!!.show()
        }
    }
}
