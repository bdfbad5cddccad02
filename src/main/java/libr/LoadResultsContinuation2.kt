/*
 * Fetches diligences as a JSON array and attaches each object to the current complaint as a
 * DiligenceModel. Once all the readiness flags hold, it hides the loading views and opens the
 * complaint screen. Any failure other than cancellation shows an error dialog, but only while
 * caRunning is unset.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

suspend fun PenalSearchFragment.loadDiligences(url: String, parameters: Map<String, String>) {
        try {
            // A null response or a null complaint ends the call silently; a non-array response
            // throws ClassCastException and takes the error path.
            val response = apiClient.request(url, parameters) as JSONArray? ?: return
            val p = plainte ?: return

            if (response.length() > 0) {
                // Items are replaced only when the array is non-empty; an empty array leaves the
                // previous items in place.
                p.items = java.util.ArrayList()
                for (i in 0 until response.length()) {
                    val obj = response.optJSONObject(i)
                    obj?.let {
                        val d = DiligenceModel(it)
                        p.items?.add(d)
                    }
                }
            }

            plainteRunning = true

            // The screen opens only when all three flags hold; otherwise the call ends after
            // setting plainteRunning.
            if (!caSelected || !caLoaded || !searchRunning) return

            val activity = try { context } catch (e: Exception) { null } ?: return
            val progress = layoutProgress
            val mask = maskView
            progress.visibility = View.GONE
            mask.visibility = View.GONE
            (activity as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            val selection = if (checkboxTpi.isChecked) selectedTpi else selectedCa
            // The TPI checkbox decides which selection supplies the key; a null selection throws
            // here and reaches the error dialog.
            val key = selection!!.key()

            openPlainteActivity(plainte, response.toString(), key)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine is not reported as a load failure.
            throw e
        } catch (e: Exception) {
            if (!caRunning) {
                val activity = try { context } catch (ex: Exception) { null }
                activity?.let {
                    val progress = layoutProgress
                    val mask = maskView
                    progress.visibility = View.GONE
                    mask.visibility = View.GONE
                    val dialog = DialogFactory.createDialog(it as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    dialog.ownerContext = it
                    dialog.adapter = DialogAdapter(it)
                    dialog.layoutRes = R.layout.custom_dialog_fragment
                    dialog.title = getString(R.string.attention)
                    dialog.message = getString(R.string.error_message_failed_to_load_result_try_again)
                    dialog.positiveText = getString(R.string.close)
                    dialog.positiveAction = DialogDismissAction(9)
                    DialogFactory.show(dialog)
                }
                // Setting the flag after the dialog stops later failures from showing another one.
                caRunning = true
            }
        }
    }
