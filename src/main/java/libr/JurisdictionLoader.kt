/*
 * Loads one dossier's jurisdiction data into this fragment. It shows a progress overlay, blocks
 * touches on the window, fetches a JSON object and stores it as a ConfigResponse in dossierInfo.
 * For a positive dossier id, tpiLabel picks two path suffixes that are appended to a decoded base
 * address and passed to fetchTpiDetails, then fetchCaDetails. A null response, a non-positive id
 * or a non-cancellation exception instead clears the overlay and shows a no-data dialog, though
 * the exception path does so only while a context is attached.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import java.util.Base64
import kotlinx.coroutines.CancellationException

suspend fun ExecutionSearchFragment.loadJurisdiction(endpoint: String, params: Map<String, Any?>) {
    try {
        layoutProgress.visibility = View.VISIBLE
        maskView.visibility = View.VISIBLE
        // With FLAG_NOT_TOUCHABLE set, the window ignores touches until the flag is cleared. The
        // cast throws if the context is not an Activity, and the generic catch then handles it.
        layoutProgress.bringToFront()
        (requireContext() as Activity).window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // A null result takes the same no-data path as an empty dossier.
        val response = apiClient.fetchJsonObject(endpoint, params)
        if (response != null) {
            dossierInfo = ConfigResponse(response)
            // Throws if the jurisdiction type has not been initialized yet
            tpiSelection!!.typeJuridiction
            dossierInfo!!.jurisdictionType = tpiSelection!!.resolveJurisdictionType()
            // For example, an id of 0 skips both detail fetches and shows the no-data dialog.
            if (dossierInfo!!.dossierId > 0) {
                // "TPI" gives ExcvDil and ExcvPrt, "TA" gives ExCommDil and ExAdmPrt, and any
                // other value gives ExComDil and ExcomPrt, each appended to the same
                // Base64-decoded prefix.
                if (tpiLabel == "TPI") {
                    fetchTpiDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "ExcvDil",
                        dossierInfo!!.dossierId
                    )
                    fetchCaDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "ExcvPrt",
                        dossierInfo!!.dossierId
                    )
                } else if (tpiLabel == "TA") {
                    fetchTpiDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "ExCommDil",
                        dossierInfo!!.dossierId
                    )
                    fetchCaDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "ExAdmPrt",
                        dossierInfo!!.dossierId
                    )
                } else {
                    fetchTpiDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "ExComDil",
                        dossierInfo!!.dossierId
                    )
                    fetchCaDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "ExcomPrt",
                        dossierInfo!!.dossierId
                    )
                }
            } else {
                // When the fragment is detached, context is null and the !! below throws, so the
                // generic catch runs and shows nothing.
                val dialogContext = context
                val builder = CustomDialogBuilder()
                builder.context = dialogContext
                builder.dialog = CustomDialog(dialogContext!!)
                // customDialog and builder are the same object, so settings made through either
                // name reach the dialog that create() builds.
                customDialog = builder
                builder.layoutId = R.layout.custom_dialog_fragment
                builder.title = getString(R.string.attention)
                customDialog.message = getString(R.string.no_data)
                customDialog.buttonText = getString(R.string.close)
                customDialog.buttonAction = { }
                customDialog.create()!!.show()
                // requireContext() throws when the fragment is detached, which is why the overlay
                // and touch block are cleared only under this check.
                if (context != null) {
                    layoutProgress.visibility = View.GONE
                    maskView.visibility = View.GONE
                    (requireContext() as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        } else {
            val dialogContext = context
            val builder = CustomDialogBuilder()
            builder.context = dialogContext
            builder.dialog = CustomDialog(dialogContext!!)
            customDialog = builder
            builder.layoutId = R.layout.custom_dialog_fragment
            builder.title = getString(R.string.attention)
            customDialog.message = getString(R.string.no_data)
            customDialog.buttonText = getString(R.string.close)
            customDialog.buttonAction = { }
            customDialog.create()!!.show()
            if (context != null) {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (requireContext() as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of showing up as a no-data
        // error.
        throw e
    } catch (e: Exception) {
        // Every other failure lands here, such as a null hit by a !!, a failed cast or an
        // exception from a fetch. With no context, nothing is cleared or shown.
        if (context != null) {
            layoutProgress.visibility = View.GONE
            maskView.visibility = View.GONE
            (requireContext() as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            val dialogContext = context
            val builder = CustomDialogBuilder()
            builder.context = dialogContext
            builder.dialog = CustomDialog(dialogContext!!)
            customDialog = builder
            builder.layoutId = R.layout.custom_dialog_fragment
            builder.title = getString(R.string.attention)
            customDialog.message = getString(R.string.no_data)
            customDialog.buttonText = getString(R.string.close)
            customDialog.buttonAction = { }
            DialogFactory.show(customDialog)
        }
    }
}
