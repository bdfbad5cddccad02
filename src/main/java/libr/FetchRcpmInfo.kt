/*
 * Looks up company records for the given parameters while a loading overlay blocks touches on the
 * screen. It posts the parameters to an endpoint formed from a decoded Base64 prefix plus a path.
 * Each element of a non-empty JSON array reply becomes a CompanyInfo, and the list is handed to
 * the host in a PmResult before the overlay is hidden. A null or empty reply shows a no-data
 * dialog. Any other exception shows the same dialog through DialogFactory, while cancellation is
 * passed on unchanged.
 */
package libr

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.landetix.service.R
import java.util.Base64
import kotlinx.coroutines.CancellationException

class FetchRcpmInfo(
    private val host: LoadingHost,
    private val params: HashMap<String, String>,
) {

    suspend operator fun invoke() {
        try {
            val progressLayout = host.layoutProgress
            val maskView = host.maskView
            val activity = host.ctx

            // Show the loading indicator and mask
            progressLayout.visibility = View.VISIBLE
            maskView.visibility = View.VISIBLE
            progressLayout.bringToFront()
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            val apiClient = host.apiClient
            var url = String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="))
            url += "api/GetRCPMInfo"

            // params is sent as given. A null reply falls through to the no-data branch below,
            // just like an empty array.
            val response = apiClient.requestJsonArray(url, params)

            // For example, a reply of length 3 fills companyList with three entries for indexes 0,
            // 1 and 2. A length of 0 skips this block and leads to the dialog.
            if (response != null && response.length() > 0) {
                val companyList = ArrayList<CompanyInfo>()
                for (i in 0 until response.length()) {
                    // optJSONObject returns null for an element that is not a JSON object, and
                    // that null is passed to CompanyInfo unchanged.
                    companyList.add(CompanyInfo(response.optJSONObject(i)))
                }

                val pmResult = PmResult().apply { list = companyList }
                // The result is opened before the overlay is hidden. The return after this block
                // keeps the no-data dialog from also appearing after a successful lookup.
                host.openPmResult(pmResult)

                // Check if the context is available
                val context = try {
                    host.requireContext()
                } catch (ignored: Exception) {
                    null
                }
                if (context != null) {
                    // Hide loading indicators
                    val currentProgress = host.layoutProgress
                    val currentMask = host.maskView
                    currentProgress.visibility = View.GONE
                    currentMask.visibility = View.GONE

                    // Restore the touch-able window attributes
                    (context as Activity).window.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                return
            }

            // Check if the context is available
            val context = try {
                host.requireContext()
            } catch (ignored: Exception) {
                null
            }
            if (context != null) {
                // Hide loading indicators
                val currentProgress = host.layoutProgress
                val currentMask = host.maskView
                currentProgress.visibility = View.GONE
                currentMask.visibility = View.GONE
                (context as Activity).window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )

                val dialogBuilder = DialogBuilder().apply {
                    this.context = context
                    adapter = DialogAdapter(context)
                }

                host.dialogParams = dialogBuilder
                host.dialogParams.apply {
                    layoutRes = R.layout.custom_dialog_fragment
                    title = host.getString(R.string.attention)
                    message = host.getString(R.string.no_data)
                    buttonText = host.getString(R.string.close)
                    buttonAction = DialogButtonListener(17)
                }

                val dialog = host.dialogParams.build()
                // build returns a nullable value, so a null result makes this line throw. The
                // catch below then routes that exception into the DialogFactory error path.
                dialog!!.show()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Check if the context is available
            val context = try {
                host.requireContext()
            } catch (ignored: Exception) {
                null
            }
            if (context != null) {
                // Hide loading indicators
                val progressLayout = host.layoutProgress
                val maskView = host.maskView
                progressLayout.visibility = View.GONE
                maskView.visibility = View.GONE

                // Show error dialog
                val dialog: DialogBuilder = DialogFactory.createDialog(context as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                dialog.context = context
                dialog.adapter = DialogAdapter(context)
                host.dialogParams = dialog
                host.dialogParams.apply {
                    layoutRes = R.layout.custom_dialog_fragment
                    title = host.getString(R.string.attention)
                    message = host.getString(R.string.no_data)
                    buttonText = host.getString(R.string.close)
                    buttonAction = DialogButtonListener(18)
                }

                DialogFactory.showDialog(host.dialogParams)
            }
        }
    }
}
