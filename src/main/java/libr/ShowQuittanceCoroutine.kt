/*
 * Shows a progress overlay and blocks touches, then fetches a JSON object through the fragment's
 * apiClient with request.params. A non-null result becomes a CaisseQuittance that starts
 * ResultatCaisseQuittanceActivity. A null one clears the overlay and shows an attention dialog
 * with the no-data message. Any other exception hides the overlay and shows the same dialog
 * through DialogFactory.createBuilder, and cancellation is rethrown. launchShowQuittance runs the
 * function in the fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
 */
package libr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.landetix.service.R
import com.landetix.service.caisse.ResultatCaisseQuittanceActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlinx.coroutines.CancellationException

suspend fun showQuittanceCoroutine(activity: VerifierFragment, endpoint: String, request: RequestParams) {
    try {
        // Show the progress overlay and block touches while loading
        val layoutProgress: View = activity.layoutProgress
        val maskView: View = activity.maskView
        // If the fragment is detached, context is null and the cast to Activity fails; the catch
        // then finds no context and does nothing, leaving the overlay visible.
        val context: Context? = activity.context
        layoutProgress.visibility = View.VISIBLE
        maskView.visibility = View.VISIBLE
        // Raises the progress layout above its siblings so it draws over the content.
        layoutProgress.bringToFront()
        (context as Activity).window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)


        val result: JSONObject? = activity.apiClient.fetchJsonObject(endpoint, request.params)
        if (result != null) {
            // Context is read again after the suspending fetch, since the fragment may have
            // detached in the meantime; in that case nothing is shown and the overlay stays.
            val context = activity.context
            if (context != null) {
                activity.layoutProgress.visibility = View.GONE
                activity.maskView.visibility = View.GONE
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val quittance = CaisseQuittance(result)
                val intent = Intent(activity.requireContext(), ResultatCaisseQuittanceActivity::class.java)
                // The receipt travels to the result activity under the key "QuittanceCaisse".
                intent.putExtra("QuittanceCaisse", quittance)
                activity.startActivity(intent)
            }
        } else {
            val context = activity.context
            if (context != null) {
                activity.layoutProgress.visibility = View.GONE
                activity.maskView.visibility = View.GONE
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                activity.dialogBuilder = DialogBuilder().apply {
                    this.context = context
                    adapter = DialogAdapter(context)
                    layoutResId = R.layout.custom_dialog_fragment
                    title = activity.getString(R.string.attention)
                    message = activity.getString(R.string.no_data)
                    buttonText = activity.getString(R.string.close)
                    onButtonClick = { dialog -> dialog.dismiss() }
                }
                val dialog = activity.dialogBuilder.build()
                // build may return null, and then no dialog appears.
                dialog?.show()
            }
        }
    } catch (ex: CancellationException) {
        // Rethrown so that cancellation from lifecycleScope is not turned into a no-data dialog by
        // the catch below.
        throw ex
    } catch (ex: Exception) {
        val context = activity.context
        if (context != null) {
            val layoutProgress = activity.layoutProgress
            val maskView = activity.maskView
            layoutProgress.visibility = View.GONE
            maskView.visibility = View.GONE
            // This path does not call clearFlags itself; the activity and FLAG_NOT_TOUCHABLE go to
            // DialogFactory.createBuilder instead.
            activity.dialogBuilder = DialogFactory.createBuilder(context as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE).apply {
                this.context = context
                adapter = DialogAdapter(context)
                layoutResId = R.layout.custom_dialog_fragment
                title = activity.getString(R.string.attention)
                message = activity.getString(R.string.no_data)
                buttonText = activity.getString(R.string.close)
                onButtonClick = { dialog -> dialog.dismiss() }
            }
            val dialog = activity.dialogBuilder.build()
            dialog?.show()
        }
    }
}

/** Starts the receipt request in the fragment's lifecycle scope (the launch Java callers use). */
fun launchShowQuittance(fragment: VerifierFragment, endpoint: String, request: RequestParams) =
    fragment.lifecycleScope.launch { showQuittanceCoroutine(fragment, endpoint, request) }
