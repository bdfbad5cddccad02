/*
 * Runs one remote lookup for a penal search and turns each object in the returned JSON array into
 * a ComplaintItem on the fragment's plainte. It then sets caSelected, and only when
 * plainteRunning, caLoaded and searchRunning are also set does it hide the progress overlay,
 * re-enable touches and open the complaint screen. That screen gets the raw JSON and the value of
 * the TPI or CA selection, picked by the checkbox. Failures other than cancellation show one error
 * dialog, and caRunning records that it has been shown.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

class PenalSearchLoader(private val fragment: PenalSearchFragment, private val method: String, private val params: Ref.ObjectRef<Map<String, String>>) {
	suspend fun invoke() {
		try {
			val client = fragment.apiClient
			val response = client.fetch(method, params.element) as org.json.JSONArray?
			if (response != null) {
				val plainte = fragment.plainte
				// Without a plainte the reply is dropped and caSelected stays unset.
				if (plainte != null) {
					// An empty array leaves the existing dossiers list in place instead of
					// replacing it with an empty one.
					if (response.length() > 0) {
						plainte.dossiers = ArrayList()
						val length = response.length()
						for (i in 0 until length) {
							val obj = response.optJSONObject(i)
							// optJSONObject gives null for entries that are not objects, and those
							// are skipped. For example, [{...}, 5, {...}] yields two items.
							if (obj != null) {
								val item = ComplaintItem(obj)
								plainte.dossiers?.add(item)
							}
						}
					}
					fragment.caSelected = true
					// Continue only once the other searches have completed as well
					if (fragment.plainteRunning && fragment.caLoaded && fragment.searchRunning) {
						// requireContext throws once the fragment is detached, and null here skips
						// the UI work.
						val ctx = try { fragment.requireContext() } catch (e: Exception) { null }
						if (ctx != null) {
							val layoutProgress = fragment.layoutProgress
							val maskView = fragment.maskView
							layoutProgress.visibility = View.GONE
							maskView.visibility = View.GONE
							(ctx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
							val option = if (fragment.checkboxTpi.isChecked) fragment.selectedTpi else fragment.selectedCa
							// If the chosen selection is null, this throws, and the catch below
							// turns that into the error dialog.
							val value = option!!.value()
							fragment.openPlainteActivity(fragment.plainte, response.toString(), value)
						}
					}
				}
			}
		} catch (e: CancellationException) {
		    // Rethrown so that cancellation is not shown as a load error.
		    throw e
		} catch (e: Exception) {
			// Show the error dialog only once
			if (!fragment.caRunning) {
				val ctx = try { fragment.requireContext() } catch (e: Exception) { null }
				if (ctx != null) {
					val layoutProgress = fragment.layoutProgress
					val maskView = fragment.maskView
					layoutProgress.visibility = View.GONE
					maskView.visibility = View.GONE
					val dialog = DialogFactory.create(ctx as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
					dialog.context = ctx
					dialog.adapter = DialogAdapter(ctx)
					dialog.layout = R.layout.custom_dialog_fragment
					dialog.title = fragment.getString(R.string.attention)
					dialog.message = fragment.getString(R.string.error_message_failed_to_load_result_try_again)
					val closeText = fragment.getString(R.string.close)
					val action = DialogAction(11)
					dialog.buttonText = closeText
					dialog.action = action
					DialogFactory.show(dialog)
				}
				// Set even when no dialog could be shown, so later failures stay silent.
				fragment.caRunning = true
			}
		}
	}
}
