/*
 * Runs one suspendable infraction lookup for the host fragment. It shows the progress layout and
 * mask and blocks touches on the window, then asks the host's API client for a JSON object at the
 * given URL. On a reply it wraps the object in a ViolationReport and starts the result activity
 * with it. Any other failure removes the overlay and shows a no-data dialog. The parameters are
 * read from the shared reference only when invoke runs, so whatever is stored there at that moment
 * is sent.
 */
package libr

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import com.landetix.service.infractionsRoutieres.ResultatInfrRoutieresActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

class FetchInfractionCoroutine(
    private val host: ConsulterPvInfractionFragment,
    private val url: String,
    // Shared mutable reference to the request parameters
    private val requestParams: Ref.ObjectRef<Map<String, String>>
) {

    suspend operator fun invoke() {
        try {
            val progressLayout = host.layoutProgress
            val maskView = host.maskView
            val context = host.requireContext()

            // Show loading indicators
            progressLayout.visibility = View.VISIBLE
            maskView.visibility = View.VISIBLE
            // bringToFront raises the progress layout above its siblings, so it draws over the
            // mask when the two share a parent.
            progressLayout.bringToFront()
            (context as Activity).window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            // Use the ApiClient to handle the network request; no report (a null reply) takes the
            // failure path below, which removes the overlay and shows the no-data dialog.
            val response = host.apiClient.requestJsonObject(url, requestParams.element)
                ?: throw IllegalStateException("no report")

            if (response != null) {
                // Check if the context is available
                val currentContext = try {
                    // requireContext throws once the fragment has no context, so that is turned
                    // into null and the overlay and navigation steps are skipped instead of
                    // failing.
                    host.requireContext()
                } catch (ignored: Exception) {
                    null
                }
                if (currentContext != null) {
                    // Hide loading indicators
                    val currentProgress = host.layoutProgress
                    val currentMask = host.maskView
                    currentProgress.visibility = View.GONE
                    currentMask.visibility = View.GONE
                    (currentContext as Activity).window.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )

                    // The report is built from the raw JSON reply and attached as an intent extra,
                    // so it must be a type that Intent.putExtra accepts.
                    val violationReport = ViolationReport(response)
                    val activity = host.context
                    val resultIntent = Intent(activity, ResultatInfrRoutieresActivity::class.java)
                    resultIntent.putExtra("info_dossier_pv_infraction", violationReport)
                    host.startActivity(resultIntent)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so that a cancelled job ends
            // normally instead of being treated as a failed lookup that shows the no-data dialog.
            throw e
        } catch (e: Exception) {
            // Check if the context is available
            if (host.context != null) {
                // Hide loading indicators
                val progressLayout = host.layoutProgress
                val maskView = host.maskView
                // host.context was just checked to be non-null, so requireContext returns that
                // activity here rather than throwing.
                val context = host.requireContext()
                progressLayout.visibility = View.GONE
                maskView.visibility = View.GONE
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                val hostContext = host.context
                val dialogParams = DialogBuilder().apply {
                    this.context = hostContext
                    adapter = DialogAdapter(hostContext!!)
                }

                // Assign the dialog parameters to the property
                host.dialogParams = dialogParams
                // The builder is stored on the host first and then configured through that
                // property, so the host holds the same instance that is built and shown.
                host.dialogParams.apply {
                    layoutRes = R.layout.custom_dialog_fragment
                    title = host.getString(R.string.attention)
                    message = host.getString(R.string.no_data)
                    buttonText = host.getString(R.string.close)
                    buttonAction = DialogCloseListener(1)
                }

                // Show the dialog
                host.dialogParams.build()?.show()
            }
        }
    }
}
