/*
 * Runs a penal case search request while a progress overlay blocks touch input, then reacts to the
 * reply. A JSONObject reply becomes a CourtCase stored on the screen. If its id is positive, the
 * court name is filled in and three follow-up coroutines are started with that id. Otherwise, for
 * a null or non-JSON reply, or when any non-cancellation exception is thrown, the overlay is
 * hidden and a "no data" dialog is built into screen.searchState and shown.
 */
package libr

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import org.json.JSONObject
import java.util.Base64
import kotlinx.coroutines.CancellationException

class ProgressLoadContinuation(
    private val screen: PenalSearchFragment,
    private val endpoint: String,
    private val params: RequestParams
) {
    suspend operator fun invoke() {
        try {
            val progressLayout = screen.layoutProgress
            val mask = screen.maskView
            val ctx = screen.requireContext()

            // The overlay and mask are shown before the fetch so they are visible for the whole
            // request, and bringToFront draws the progress layout above its siblings.
            progressLayout.visibility = View.VISIBLE
            mask.visibility = View.VISIBLE
            progressLayout.bringToFront()
            // Block touch input while the request is running
            (ctx as Activity).window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            // A null reply or any type other than JSONObject falls through to the else branch and
            // its "no data" dialog.
            val result = screen.apiClient.fetch(endpoint, params.map)
            when {
                result != null && result is JSONObject -> {
                    // penalDossier is assigned even when the id turns out not to be positive.
                    val deal = CourtCase(result)
                    screen.penalDossier = deal
                    // A positive id marks a found case; for example, id 0 or -1 skips the
                    // follow-ups and shows the "no data" dialog.
                    if (deal.id > 0) {
                        val isChecked = screen.checkboxTpi.isChecked
                        // The checkbox chooses between the TPI and CA selections. If the chosen
                        // one is null, the NullPointerException is caught by the generic handler
                        // below and shows the dialog.
                        val court = (if (isChecked) screen.selectedTpi else screen.selectedCa)!!
                        screen.penalDossier?.courtName = court.name


                        // Each follow-up appends its own path suffix to the same decoded base
                        // string and sends the case id under the key "id".
                        val link1Raw = "aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="
                        val endpoint1 = String(Base64.getDecoder().decode(link1Raw)) + "dPDec"
                        val params1 = RequestParams().apply {
                            map = mapOf("id" to screen.penalDossier!!.id.toString())
                        }
                        // The follow-ups run in the fragment's view scope and are not awaited
                        // here. This branch leaves the overlay visible and the touch flag set.
                        CoroutineLauncher.launch(
                            scope = FragmentScopes.viewScope(screen),
                            block =  ResultFetchCoroutine(screen, endpoint1, params1)
                        )

                        val link2Raw = "aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="
                        val endpoint2 = String(Base64.getDecoder().decode(link2Raw)) + "dPPrt"
                        val params2 = RequestParams().apply {
                            map = mapOf("id" to screen.penalDossier!!.id.toString())
                        }
                        CoroutineLauncher.launch(
                            scope =  FragmentScopes.viewScope(screen),
                            block =  LoadResultsCoroutine(screen, endpoint2, params2)
                        )

                        val link3Raw = "aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="
                        val endpoint3 = String(Base64.getDecoder().decode(link3Raw)) + "dPDos"
                        val params3 = RequestParams().apply {
                            map = mapOf("id" to screen.penalDossier!!.id.toString())
                        }
                        CoroutineLauncher.launch(
                            scope = FragmentScopes.viewScope(screen),
                            block =  { ResultLoadCoroutine(screen, endpoint3, params3) }
                        )
                    } else {
                        // requireContext throws when the fragment is detached. Mapping that to
                        // null skips the cleanup and dialog instead of crashing.
                        val ctxOrNull = try {
                            screen.requireContext() } catch (ex: Exception) { null }
                        ctxOrNull?.let {   dialogCtx ->
                            val progress = screen.layoutProgress
                            val pageMask = screen.maskView
                            // The overlay is hidden and the not-touchable flag is cleared on the
                            // activity window, so the user can interact with the dialog.
                            progress.visibility = View.GONE
                            pageMask.visibility = View.GONE
                            (dialogCtx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                            val builderInstance = DialogBuilder()
                            builderInstance.context = dialogCtx
                            builderInstance.dialogAdapter = DialogAdapter(dialogCtx)
                            // The new builder replaces any previous screen.searchState and is then
                            // configured through that field.
                            screen.searchState = builderInstance
                            screen.searchState.layoutResId = R.layout.custom_dialog_fragment
                            screen.searchState.title = screen.getString(R.string.attention)
                            screen.searchState.message = screen.getString(R.string.no_data)
                            screen.searchState.positiveText = screen.getString(R.string.close)
                            // The positive button gets an empty action.
                            screen.searchState.positiveAction = DialogAction {}
                            // build() may return null, in which case nothing is shown.
                            val dialogInstance: Dialog? = screen.searchState.build()
                            dialogInstance?.show()

                        }
                    }

                }

                else -> {
                    // This does the same cleanup and shows the same "no data" dialog as the
                    // non-positive id case.
                    val ctxOrNull = try {
                        screen.requireContext() } catch (ex: Exception) { null }
                    ctxOrNull?.let {   dialogCtx ->
                        val progress = screen.layoutProgress
                        val pageMask = screen.maskView
                        progress.visibility = View.GONE
                        pageMask.visibility = View.GONE
                        (dialogCtx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                        val builderInstance = DialogBuilder()
                        builderInstance.context = dialogCtx
                        builderInstance.dialogAdapter = DialogAdapter(dialogCtx)
                        screen.searchState = builderInstance
                        screen.searchState.layoutResId = R.layout.custom_dialog_fragment
                        screen.searchState.title = screen.getString(R.string.attention)
                        screen.searchState.message = screen.getString(R.string.no_data)
                        screen.searchState.positiveText = screen.getString(R.string.close)
                        screen.searchState.positiveAction = DialogAction {}
                        val dialogInstance: Dialog? = screen.searchState.build()
                        dialogInstance?.show()

                    }
                }
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // reported as "no data". This catch must stay ahead of the generic Exception catch,
            // because CancellationException is itself an Exception.
            throw ex
        } catch (ex: Exception) {
            // Any other failure lands here, including fetch errors and the null assertions above.
            val ctxOrNull = try {
                screen.requireContext() } catch (ex: Exception) { null }
            ctxOrNull?.let {   dialogCtx ->
                val progress = screen.layoutProgress
                val pageMask = screen.maskView
                progress.visibility = View.GONE
                pageMask.visibility = View.GONE

                // Unlike the other branches, this one does not call clearFlags itself. The
                // activity and the not-touchable flag are passed to DialogFactory.create, which
                // supplies the builder.
                val builderInstance = DialogFactory.create(dialogCtx as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                builderInstance.context = dialogCtx
                builderInstance.dialogAdapter = DialogAdapter(dialogCtx)
                screen.searchState = builderInstance
                screen.searchState.layoutResId = R.layout.custom_dialog_fragment
                screen.searchState.title = screen.getString(R.string.attention)
                screen.searchState.message = screen.getString(R.string.no_data)
                screen.searchState.positiveText = screen.getString(R.string.close)
                screen.searchState.positiveAction = DialogAction {}
                val dialogInstance: Dialog? = screen.searchState.build()
                dialogInstance?.show()

            }

        }
    }
}
