/*
 * Runs an execution-assurance request for ExecutionAssuranceFragment and routes the result to the
 * screen. It first shows the progress layout and mask and blocks touches, then calls
 * apiClient.requestJson. A non-null JSON reply is wrapped in ExecAssuranceResult and sent to
 * ResultatExecAssuranceActivity. A null reply shows a no-data dialog, and a thrown exception calls
 * showExecAssuranceErrorDialog. Both dialog paths store their builder in the fragment's holder
 * field.
 */
package libr

import android.app.Activity
import android.content.Intent
import android.view.View
import com.landetix.service.R
import com.landetix.service.executionAssurance.ResultatExecAssuranceActivity
import org.json.JSONObject
import kotlinx.coroutines.CancellationException
import android.view.WindowManager

internal suspend fun ExecutionAssuranceFragment.execAssuranceJob(endpoint: String, params: RequestParams) {
    // Declared outside the try so the second block can read it. Each catch branch either rethrows
    // or returns, so the variable is always assigned past that point.
    var jsonRep: JSONObject?
    try {
        layoutProgress.visibility = View.VISIBLE
        maskView.visibility = View.VISIBLE
        layoutProgress.bringToFront()
        // FLAG_NOT_TOUCHABLE: block input while the request runs
        (requireContext() as Activity).window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        val params = params.map
        jsonRep = apiClient.requestJson(endpoint, params)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation does not turn into an error dialog.
        throw e
    } catch (e: Exception) {
        showExecAssuranceErrorDialog()
        return
    }
    try {
        if (jsonRep != null) {

            // requireContext throws when the fragment is detached. Turning that into null skips
            // all UI work if the fragment left while the request ran.
            val ctx = try { requireContext() } catch (e: Exception) { null }
            ctx?.let {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (it as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                val assuranceResult = ExecAssuranceResult(jsonRep)
                val intent = Intent(requireActivity(), ResultatExecAssuranceActivity::class.java).apply {
                    putExtra("ResultatExecAssurance", assuranceResult)
                }
                startActivity(intent)
            }
        } else {
            val ctx = try { requireContext() } catch (e: Exception) { null }
            ctx?.let {
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (it as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                val builder = DialogBuilder()
                builder.context = it
                builder.adapter = DialogAdapter(it)
                // Kept on the fragment, in the same field that the error path fills and shows.
                holder = builder

                builder.layoutRes = R.layout.custom_dialog_fragment
                builder.title = getString(R.string.attention)
                builder.message = getString(R.string.no_data)
                builder.buttonText = getString(R.string.close)
                // This path passes 21, and the error dialog passes 22.
                builder.listener = DismissListener(21)

                // If create returns null, no dialog appears, but the progress views are already
                // hidden.
                builder.create()?.show()
            }
        }
    } catch (e: Exception) {
        // Any failure while building the result or the dialog falls back to the error dialog.
        showExecAssuranceErrorDialog()
    }

}

private fun ExecutionAssuranceFragment.showExecAssuranceErrorDialog() {
    val ctx = try { requireContext() } catch (e: Exception) { null }
    ctx?.let {
        layoutProgress.visibility = View.GONE
        maskView.visibility = View.GONE

        val builder = DialogFactory.createDialog(it as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        builder.context = it
        builder.adapter = DialogAdapter(it)
        holder = builder

        builder.layoutRes = R.layout.custom_dialog_fragment
        builder.title = getString(R.string.attention)
        builder.message = getString(R.string.no_data)
        builder.buttonText = getString(R.string.close)
        builder.listener = DismissListener(22)

        DialogFactory.show(holder)
    }
}
