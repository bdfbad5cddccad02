/*
 * Requests PV results, stores the returned dossiers in the host's penal state, hides the progress
 * overlay and opens the result screen with the dossiers and jurisdiction name as intent extras.
 * Failures other than cancellation show one error dialog, gated by plainteLoaded. PvResultLoader
 * wraps the same call as a coroutine block.
 */
package libr

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import com.landetix.service.penal.procesVerbaux.ResultatPvActivity
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

suspend fun loadPvResult(
    host: PenalSearchFragment,
    endpoint: String,
    params: Map<String, String>
) {
    try {
        // A non-null result that is not a JSONArray throws here and ends in the error dialog path.
        val result = host.apiClient.request(endpoint, params) as JSONArray?
        if (result != null) {
            host.penalState?.loadDossiers(result)

            // Null when the fragment has no context; the dossiers are still stored, but no UI
            // change or navigation happens.
            val ctx = try { host.context } catch (e: Exception) { null }
            if (ctx != null) {
                host.layoutProgress.visibility = View.GONE
                host.maskView.visibility = View.GONE
                (ctx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                // The checkbox picks TPI over CA; the chosen one must be set, or the throw leads
                // to the error dialog.
                val selectedJuridiction = (if (host.checkboxTpi.isChecked) host.selectedTpi else host.selectedCa)!!
                host.penalState?.nomJuridiction = selectedJuridiction.displayName()
                val dossiersJsonFormat = result.toString()
                val extraKeyNomJuridiction = selectedJuridiction.displayName()
                val intent = Intent(host.requireContext(), ResultatPvActivity::class.java).apply {
                    putExtra("info_pv", host.penalState)
                    putExtra("info_pv_json_format", dossiersJsonFormat)
                    putExtra("extra_key_nom_juridiction", extraKeyNomJuridiction)
                }
                host.startActivity(intent)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates and never shows the error dialog.
        throw e
    } catch (e: Exception) {
        // While plainteLoaded stays true, later failures show nothing.
        if (!host.plainteLoaded) {
            val ctx = try { host.context } catch (e: Exception) { null }
            if (ctx != null) {
                host.layoutProgress.visibility = View.GONE
                host.maskView.visibility = View.GONE
                val builder = DialogFactory.create(ctx as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                builder.context = ctx
                builder.dialogContext = DialogContext(ctx)
                builder.layoutRes = R.layout.custom_dialog_fragment
                builder.title = host.getString(R.string.attention)
                builder.content = host.getString(R.string.error_message_failed_to_load_result_try_again)
                builder.neutralText = host.getString(R.string.close)
                builder.neutralListener = { }
                DialogFactory.show(builder)
            }
            // Set even without a context, so a failure while detached also suppresses later
            // dialogs.
            host.plainteLoaded = true
        }
    }
}

/** The PV diligences load ("pVdil") as a coroutine block. */
fun PvResultLoader(
    host: PenalSearchFragment,
    endpoint: String,
    params: Map<String, String>
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { loadPvResult(host, endpoint, params) }
