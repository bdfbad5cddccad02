package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import org.json.JSONArray
import kotlinx.coroutines.CancellationException

/**
 * Sets searchRunning, but opens the result only when plainteRunning, caLoaded and caSelected
 * are already true. A null response or null plainte sets nothing.
 */
suspend fun PenalSearchFragment.loadParties(url: String, params: Map<String, String>) {
        try {
            val response = apiClient.request(
                url,
                params
            ) as JSONArray?

            if (response != null) plainte?.let { current ->
                // Parse results
                if (response.length() > 0) {
                    // Results are replaced only for a non-empty array. An empty one keeps the
                    // previous list but still marks searchRunning.
                    current.result = ArrayList()
                    for (i in 0 until response.length()) {
                        val jsonObject = response.optJSONObject(i)
                        if (jsonObject != null) current.result?.add(CaseDocument(jsonObject))
                    }
                }
                searchRunning = true

                // Open the result once every part has been loaded
                if (plainteRunning && caLoaded && caSelected) {
                    // requireContext throws once the fragment is detached. Null here skips all UI
                    // work.
                    val ctx = try { requireContext() } catch (ignored: Exception) { null }
                    if (ctx != null) {
                        layoutProgress.visibility = View.GONE
                        maskView.visibility = View.GONE
                        // Let the screen receive touches again
                        (ctx as Activity).window
                            .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                        // If the selected item is null, the !! throws and the catch below shows
                        // the error dialog.
                        val name = (if (checkboxTpi.isChecked) selectedTpi
                        else selectedCa)!!.name
                        openPlainteActivity(
                            plainte,
                            response.toString(),
                            name)
                    }
                }
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // caRunning limits the error dialog to one showing; it is never reset here.
            if (!caRunning) {
                val ctx = try { requireContext() } catch (ignored: Exception) { null }
                if (ctx != null) {
                    layoutProgress.visibility = View.GONE
                    maskView.visibility = View.GONE
                    val dialog = DialogFactory
                        .create(ctx as Activity, 16)
                        .setContext(ctx)
                        .setAdapter(DialogAdapter(ctx))
                        .setLayoutRes(R.layout.custom_dialog_fragment)
                        .setTitle(getString(R.string.attention))
                        .setMessage(getString(R.string.error_message_failed_to_load_result_try_again))
                        .setPositiveText(getString(R.string.close))
                        .setPositiveAction(DialogAction(14))
                    DialogFactory.show(dialog)
                }
                caRunning = true
            }
        }
    }
