/*
 * Runs one remote lookup, attaches the returned JSON array to the fragment's selected case and
 * sets this search's completion flag on the fragment. The fragment's other completion flags gate
 * the next step: once all of them are set, the progress overlay is hidden, touches are re-enabled,
 * the TPI or CA option is applied depending on the checkbox, and the result screen opens with the
 * raw JSON. Any failure other than cancellation shows an error dialog, and a shared fragment flag
 * keeps it from appearing more than once.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

class CivilAdminLoader(private val fragment: CivilAdminRcFragment, private val method: String, private val params: Ref.ObjectRef<Map<String, String>>) {
	suspend fun invoke() {
		try {
			val client = fragment.apiClient
			// A non-array reply makes this cast throw, so it ends in the error dialog below; a
			// null reply does nothing.
			val response = client.fetch(method, params.element) as org.json.JSONArray?
			if (response != null) {
				fragment.selectedCase?.addDecisions(response)
				// The completion check below passes only when the other flags have been set too.
				fragment.tpiSearchPending = true
				// Continue only once the other searches have completed as well
				if (fragment.detailsPending && fragment.caSearchPending && fragment.caDetailsPending && fragment.tpiDetailsPending) {
					// requireContext throws once the fragment is detached; mapping that to null
					// skips the UI work instead of crashing.
					val ctx = try { fragment.requireContext() } catch (e: Exception) { null }
					if (ctx != null) {
						val layoutProgress = fragment.layoutProgress
						val maskView = fragment.maskView
						layoutProgress.visibility = View.GONE
						maskView.visibility = View.GONE
						(ctx as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
						val option = if (fragment.checkboxTpi.isChecked) fragment.tpiOption else fragment.caOption
						option!!.apply()
						val selectedCase = fragment.selectedCase!!
						val json = response.toString()
						CivilAdminRcFragment.openResultActivity(fragment, selectedCase, json)
					}
				}
			}
		} catch (e: CancellationException) {
		    // Rethrowing keeps a cancelled coroutine from being reported as a load failure.
		    throw e
		} catch (e: Exception) {
			// Show the error dialog only once
			if (!fragment.numSearchPending) {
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
					val action = DismissListener(12)
					dialog.buttonText = closeText
					dialog.action = action
					DialogFactory.show(dialog)
				}
				// Set even when no context was available, so a detached fragment still blocks
				// later dialogs.
				fragment.numSearchPending = true
			}
		}
	}
}
