/*
 * Runs a search request for the fragment behind a progress overlay and a touch block, then either
 * starts a follow-up load or shows a "no data" dialog. The fetched JSON is wrapped in a
 * ProcesVerbal and stored in penalState. If its id is positive, PvResultLoader is launched with
 * that id as "idPv". A null result hides the overlay, clears the touch flag and shows the dialog.
 * Any other exception hides the overlay and builds the same dialog through DialogFactory.
 */
package libr

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.landetix.service.R
import java.util.Base64
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

suspend fun PenalSearchFragment.loadingCoroutine(
    endpoint: String,
    params: Map<String, String>
) {
    try {
        val context: Context = requireContext()
        layoutProgress.visibility = View.VISIBLE
        maskView.visibility = View.VISIBLE
        layoutProgress.bringToFront()
        // Block touches while the request runs
        (context as Activity).window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // The cast means a non-null result that is not a JSONObject throws ClassCastException,
        // which falls to the generic catch below.
        val result = apiClient.fetch(endpoint, params) as org.json.JSONObject?
        if (result != null) {
            val verbal = ProcesVerbal(result)
            penalState = verbal
            // Only ids above zero start the second request; an id of 0 leaves penalState set and
            // launches nothing.
            if (verbal.id > 0L) {

                val url: String = Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=").toString(Charsets.UTF_8) + "pVdil"
                val param = mapOf("idPv" to verbal.id.toString())

                // The loader runs in the fragment's lifecycleScope, so this function returns
                // without waiting for it, and the loader is cancelled with that lifecycle.
                lifecycleScope.launch(block = PvResultLoader(this@loadingCoroutine, url, param))
            }

        } else{
            // If the fragment is detached, context is null and nothing is hidden or shown.
            this.context?.let{
                layoutProgress.visibility = View.GONE
                maskView.visibility = View.GONE
                (it as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                this.searchState = DialogBuilder().apply{
                    this.context = it
                    this.adapter = DialogAdapter(it)
                    this.layoutId = R.layout.custom_dialog_fragment
                    this.title = this@loadingCoroutine.getString(R.string.attention)

                    this.message = this@loadingCoroutine.getString(R.string.no_data)
                    this.buttonText = this@loadingCoroutine.getString(R.string.close)
                    this.action = { }
                }

                this.searchState.create()?.show()
            }
        }


    } catch (ex: CancellationException) {
        // Rethrowing keeps cancellation working; otherwise the catch below would swallow it and
        // show the error dialog.
        throw ex
    } catch (ex: Exception) {
        this.context?.let{
            layoutProgress.visibility = View.GONE
            maskView.visibility = View.GONE

            // Here the touch flag is not cleared directly; it is handed to createBuilder together
            // with the activity.
            this.searchState = DialogFactory.createBuilder(it as Activity, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE).apply{
                this.context = it
                this.adapter = DialogAdapter(it)
                this.layoutId = R.layout.custom_dialog_fragment
                this.title = this@loadingCoroutine.getString(R.string.attention)

                this.message = this@loadingCoroutine.getString(R.string.no_data)
                this.buttonText = this@loadingCoroutine.getString(R.string.close)
                this.action = { }
            }

            this.searchState.create()?.show()

        }
    }

}
