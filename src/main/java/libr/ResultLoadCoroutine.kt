/*
 * Fetches a JSON array through the fragment's apiClient, loads it into the penal dossier and opens
 * the dossier screen once dossierLoaded and searchDone are also set. The fragment's flags are
 * shared state: tpiSelected is set on success, and tpiLoaded limits the failure dialog to one
 * showing.
 */
package libr

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import org.json.JSONArray
import kotlin.coroutines.cancellation.CancellationException

// Loads the TPI result and opens the dossier once all data is present; on failure shows an error dialog once.
suspend fun ResultLoadCoroutine(
    thisRef: PenalSearchFragment,
    method: String,
    params: RequestParams
) {
    try {
        // The cast throws for a non-array result, which lands in the generic catch; a null result
        // does nothing.
        val tpiData = thisRef.apiClient.request(method, params.values) as JSONArray?
        if (tpiData != null) {
            thisRef.penalDossier?.loadAppeals(tpiData)
            thisRef.tpiSelected = true
            // If either other flag is still false, the data stays in the dossier and nothing is
            // opened here.
            if (thisRef.dossierLoaded && thisRef.searchDone) {
                val ctx: Context = try {
                    thisRef.requireContext()
                } catch (e: Exception) {
                    // A detached fragment leaves progress and mask visible.
                    return
                }
                thisRef.layoutProgress.visibility = View.GONE
                thisRef.maskView.visibility = View.GONE
                (ctx as Activity).window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                // The checkbox picks which selection's name goes to the dossier; a null selection
                // throws and is handled as a load failure.
                val refJson = (if (thisRef.checkboxTpi.isChecked)
                    thisRef.selectedTpi
                else
                    thisRef.selectedCa)!!.name()
                PenalSearchFragment.openDossierPenalActivity(
                    thisRef,
                    thisRef.penalDossier,
                    tpiData.toString(),
                    refJson
                )
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so cancelling the coroutine never shows the error dialog.
        throw e
    } catch (e: Exception) {
        if (!thisRef.tpiLoaded) {
            val ctx: Context? = try {
                thisRef.requireContext()
            } catch (ex: Exception) {
                null
            }

            if (ctx != null) {
                thisRef.layoutProgress.visibility = View.GONE
                thisRef.maskView.visibility = View.GONE

                val builder = DialogFactory.createBuilder(ctx as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                builder.context = ctx
                builder.adapter = DialogAdapter(ctx)
                builder.layout = R.layout.custom_dialog_fragment
                builder.title = thisRef.getString(R.string.attention)
                builder.message = thisRef.getString(R.string.error_message_failed_to_load_result_try_again)
                builder.positiveText = thisRef.getString(R.string.close)
                builder.positiveAction = DialogAction.DISMISS
                DialogFactory.show(builder)
            }

            // Set even when no context was available, so no later failure shows the dialog.
            thisRef.tpiLoaded = true
        }
    }
}
