/*
 * Fetches a case file for a fragment screen and either fans out into follow-up requests or shows a
 * no-data dialog. It shows a progress overlay, blocks touches on the window, sends the request
 * through apiClient and wraps the JSON reply in a CaseFile that takes its court fields from
 * dossierCivilModel. A positive civilFileId leads to five follow-up fetches whose endpoint names
 * depend on the court type. A zero or negative id, a null reply, or any thrown exception other
 * than cancellation ends in the same attention/no-data dialog. Along the way it overwrites the
 * fragment's dossierCivilResponse and dialogBuilder.
 */
package libr

import com.landetix.service.R
import java.util.Base64
import kotlinx.coroutines.CancellationException
import android.view.View
import android.view.WindowManager

/**
 * Touches views and the window, so it has to run in a coroutine on the main thread.
 */
suspend fun FavoriteDossierFragment.requestDossier(url: String, params: RequestParams) {
    try {
        // requireContext throws if the fragment is detached; the generic catch then finds no
        // context either, so nothing is shown.
        val ctx = requireContext()

        // 1) Show progress & mask
        layoutProgress.visibility = android.view.View.VISIBLE
        maskView.visibility       = android.view.View.VISIBLE
        // Keeps the progress layout drawn above the mask and its sibling views.
        layoutProgress.bringToFront()

        // 2) Block touches while loading
        (ctx as android.app.Activity).window.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // 3) Fire the request
        val response = apiClient.request(url, params.values) as org.json.JSONObject?

        if (response != null) {
            // 4) Build the civil file response object
            dossierCivilResponse = CaseFile(response)
            // The court fields come from the search model, not the reply, so the branching below
            // follows dossierCivilModel.courtType.
            dossierCivilResponse.isCourtTypeSearch = dossierCivilModel.isCourtTypeSearch
            dossierCivilResponse.courtCode         = dossierCivilModel.courtCode
            dossierCivilResponse.courtType         = dossierCivilModel.courtType
            dossierCivilResponse.courtName         = dossierCivilModel.courtName

            // ---------------------------------------------------------------------
            // Path A: id > 0 → fire internal follow-up requests and return
            // ---------------------------------------------------------------------
            if (dossierCivilResponse.civilFileId > 0) {

                // "TA" is matched ignoring case but "TC" is matched exactly, so a courtType of
                // "tc" falls through to the last branch and uses the DC endpoints.
                if (dossierCivilResponse.courtType.equals("TA", ignoreCase = true)) {
                    val id = dossierCivilResponse.civilFileId

                    // Each URL is the same decoded Base64 prefix plus a court prefix (DA, DCC or
                    // DC) and a resource suffix (Des, Prt, Attach, Expr or DepDoss), called in
                    // this order with the same id.
                    fetchDossierCivilDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DADes",
                        id
                    )
                    fetchDossierCivilById(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DAPrt",
                        id
                    )
                    fetchDossierCivilStatus(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DAAttach",
                        id
                    )
                    fetchDossierCivil(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DAExpr",
                        id
                    )
                    fetchDossierCivilResponse(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DADepDoss",
                        id
                    )

                } else if (dossierCivilResponse.courtType.equals("TC")) {
                    val id = dossierCivilResponse.civilFileId
                    fetchDossierCivilDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCCDes",
                        id
                    )
                    fetchDossierCivilById(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCCPrt",
                        id
                    )
                    fetchDossierCivilStatus(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCCAttach",
                        id
                    )
                    fetchDossierCivil(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCCExpr",
                        id
                    )
                    fetchDossierCivilResponse(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCCDepDoss",
                        id
                    )

                } else {
                    val id = dossierCivilResponse.civilFileId
                    fetchDossierCivilDetails(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCDes",
                        id
                    )
                    fetchDossierCivilById(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCPrt",
                        id
                    )
                    fetchDossierCivilStatus(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCAttach",
                        id
                    )
                    fetchDossierCivil(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCExpr",
                        id
                    )
                    fetchDossierCivilResponse(
                        String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=")) + "DCDepDoss",
                        id
                    )
                }

                // This function neither hides the overlay nor clears the touch block on this path.
                return

                // =====================================================================
                // MODE B: "No data" branch
                // =====================================================================
            } else {
                // Reached when civilFileId is 0 or negative, for example a reply that parses to id
                // 0.
                val ctxNoData = context
                // Give the screen back before the dialog, as the other no-data paths do.
                layoutProgress.visibility = android.view.View.GONE
                maskView.visibility       = android.view.View.GONE
                // ctx was smart-cast to Activity by the cast at the touch-block step, so its
                // window is reachable here.
                ctx.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                dialogBuilder = DialogBuilder().apply {
                    context           = ctxNoData
                    // The !! throws if the fragment has lost its context, and the generic catch
                    // below handles that.
                    adapterInstance   = DialogAdapter(ctxNoData!!)
                }
                dialogBuilder.layoutResId     = R.layout.custom_dialog_fragment
                dialogBuilder.title           = getString(R.string.attention)
                dialogBuilder.message         = getString(R.string.no_data)
                dialogBuilder.closeButtonText = getString(R.string.close)
                dialogBuilder.onClose         = { }

                // If build returns null, the !! throws and the generic catch shows the dialog
                // again through DialogFactory.
                dialogBuilder.build()!!.show()

                return
            }

            // =====================================================================
            // MODE C: null response → show the "no data" dialog
            // =====================================================================
        } else {
            // A null reply gets the same cleanup and dialog as the no-id case.
            val ctxNoData = context
            layoutProgress.visibility = android.view.View.GONE
            maskView.visibility       = android.view.View.GONE
            ctx.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dialogBuilder = DialogBuilder().apply {
                context           = ctxNoData
                adapterInstance   = DialogAdapter(ctxNoData!!)
            }
            dialogBuilder.layoutResId     = R.layout.custom_dialog_fragment
            dialogBuilder.title           = getString(R.string.attention)
            dialogBuilder.message         = getString(R.string.no_data)
            dialogBuilder.closeButtonText = getString(R.string.close)
            dialogBuilder.onClose         = { }

            dialogBuilder.build()!!.show()

            return
        }

    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating; otherwise the generic catch would
        // swallow it and show a dialog after cancellation.
        throw e
    } catch (e: Exception) {
        // Failure: hide progress and show the "no data" dialog if still attached
        val ctx = try { requireContext() } catch (ignored: Exception) { null }

        // When the fragment is detached, no dialog is shown and the overlay is not touched.
        if (ctx != null) {
            layoutProgress.visibility = android.view.View.GONE
            maskView.visibility       = android.view.View.GONE

            // The touch block is not cleared directly here; FLAG_NOT_TOUCHABLE is passed to
            // DialogFactory.createBuilder together with the activity.
            dialogBuilder = DialogFactory.createBuilder(ctx as android.app.Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE).apply {
                context           = ctx
                adapterInstance   = DialogAdapter(ctx)
            }
            dialogBuilder.layoutResId     = R.layout.custom_dialog_fragment
            dialogBuilder.title           = getString(R.string.attention)
            dialogBuilder.message         = getString(R.string.no_data)
            dialogBuilder.closeButtonText = getString(R.string.close)
            dialogBuilder.onClose         = { }

            // This dialog is shown through DialogFactory, unlike the other paths, which call
            // build().show().
            DialogFactory.showDialog(dialogBuilder)
        }
    }
}
