/*
 * Runs the nationality screens' button actions as static functions that take the screen they act
 * on. start either queues a sign-in page request or opens the request form. The pay actions build
 * the payment page address with paymentLink and open it in WebViewPay. searchDemande fetches a
 * request by its number, masking the screen and blocking touches until the reply comes. It then
 * opens the result screen or shows a message dialog. Network calls go through the fragment's
 * requestQueue.
 */
package libr

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.landetix.service.R
import com.landetix.service.demandeNationalite.EnumTypeModeLivraison
import com.landetix.service.demandeNationalite.NationaliteRecu
import com.landetix.service.demandeNationalite.NationaliteStepperActivity
import com.landetix.service.demandeNationalite.ResultatDemandeActivity
import com.landetix.service.demandeNationalite.WebViewPay
import com.landetix.service.utils.NavigationDrawer
import org.json.JSONObject
import java.util.Calendar

/** What the nationality screens' buttons do (called by ScreenClickListener and the other listeners). */
object NationalityActions {
    const val URL_INFO_DEMANDE = "https://service.example/api/InfoDemande/GetInfoDemande?numDemande=%1\$s"
    /** The payment page of a request, opened in WebViewPay. */
    const val URL_PAIEMENT = "https://service.example/paiement/nationalite.html?paiementCode=%1\$s&numDemande=%2\$s"

    /** Start button (kind 17): the identity-card sign-in first fetches its page, the other cases open the form. */
    @JvmStatic
    fun start(fragment: NationalityFragment) {
        // The type comes from the host activity, so the fragment must sit in a NavigationDrawer
        // activity or this cast throws.
        val type = (fragment.requireActivity() as NavigationDrawer).typeNationalite
        // Only the exact text MTCINAUTO takes the sign-in path. Its reply goes to the fragment's
        // mainSubmitAction and its error to cinAutoAction.
        if (type == "MTCINAUTO") {
            fragment.requestQueue.add(
                JsonApiRequest(Request.Method.GET, MtcinClient.URL_SIGN_IN, null, fragment.mainSubmitAction, fragment.cinAutoAction)
            )
        } else {
            val intent = Intent(fragment.ctx, NationaliteStepperActivity::class.java)
            // The form screen gets delivery mode EE and the request type as extras.
            intent.putExtra("MODE_LIVRAISON", EnumTypeModeLivraison.EE)
            intent.putExtra("TYPE_NATIONALITE", type)
            fragment.startActivity(intent)
        }
    }

    /** The payment page address of request [numDemande]. */
    @JvmStatic
    fun paymentLink(paiementCode: String?, numDemande: String?): String = String.format(URL_PAIEMENT, paiementCode, numDemande)

    /** Pay button of the receipt (DatePickerClickListener kind 3): back on the tracking screen once paid. */
    @JvmStatic
    fun payFromReceipt(activity: NationaliteRecu, numDemande: String?) {
        val intent = Intent(activity, WebViewPay::class.java)
        // paymentLink puts the code in %1$s and the number in %2$s. A null value is formatted as
        // the text null.
        intent.putExtra("link", paymentLink(activity.paiementCode, numDemande))
        intent.putExtra("extra_launched_frm_recu", true)
        intent.putExtra("numDem", numDemande)
        activity.startActivity(intent)
    }

    /** Pay button of a tracked request (kind 21): the request is fetched again when the page closes. */
    @JvmStatic
    fun payFromTracking(activity: ResultatDemandeActivity) {
        val info = activity.getInfo()
        val intent = Intent(activity, WebViewPay::class.java)
        intent.putExtra("link", paymentLink(info.paiementCode, info.numDemande))
        intent.putExtra("numDem", info.numDemande)
        // The flag is set before the page starts, so it is already true when the activity comes
        // back to the front.
        activity.flag = true
        activity.startActivity(intent)
    }

    /** Tapping the request number of the receipt (kind 18) copies it. */
    @JvmStatic
    fun copyNumber(activity: NationaliteRecu) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled numDemande and holds the number as the receipt currently shows it.
        clipboard.setPrimaryClip(ClipData.newPlainText("numDemande", activity.numeroDemandeText.text))
    }

    /** Birth date of the applicant page (DatePickerClickListener kind 1): a date up to today. */
    @JvmStatic
    fun pickBirthDate(fragment: NationaliteStep2Fragment, listener: DatePickerDialog.OnDateSetListener) {
        // The picker opens on calendarBirth's date. Calendar.MONTH is zero-based, which is what
        // DatePickerDialog expects.
        val calendar = fragment.calendarBirth
        val dialog = DatePickerDialog(
            fragment.requireContext(), listener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Uses calendarNow's instant, so no date after the current one can be picked.
        dialog.datePicker.maxDate = fragment.calendarNow.timeInMillis
        dialog.show()
    }

    /**
     * Validate button and keyboard action of the tracking screen (kind 13, SearchActionListener 6):
     * fetches the request and shows it, or says there is none.
     */
    @JvmStatic
    fun searchDemande(fragment: NationalityTrackingFragment) {
        val numDemande = fragment.numeroDemandeEdtxt.text.toString().trim()
        // After trimming, a blank number shows the required error and sends no request.
        if (numDemande.isEmpty()) {
            fragment.numeroDemandeLayout.error = fragment.getString(R.string.required)
            return
        }
        fragment.numeroDemandeLayout.error = null
        showProgress(fragment, true)
        // The window is captured here so that both callbacks can clear the touch block even after
        // the fragment is detached, when showProgress returns early.
        val activityWindow = fragment.requireActivity().window
        val request = JsonObjectRequest(Request.Method.GET, String.format(URL_INFO_DEMANDE, numDemande), null, { json ->
            activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            showProgress(fragment, false)
            val found = json.optString("numDemande")
            // optString gives an empty string for a missing key, and a JSON null reads back as the
            // text null, so both count as no request.
            if (found.isNotBlank() && found != "null") {
                val intent = Intent(fragment.requireContext(), ResultatDemandeActivity::class.java)
                intent.putExtra("ResultInfoDemande", InfoDemande(json))
                intent.putExtra("flag", false)
                fragment.startActivity(intent)
            } else {
                showMessage(fragment, R.string.no_data)
            }
        }, {
            activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            showProgress(fragment, false)
            showMessage(fragment, R.string.no_data)
        })
        // Replaces the queue's default retry behaviour with a TimeoutRetryPolicy built with 10000.
        request.setRetryPolicy(TimeoutRetryPolicy(10000))
        fragment.requestQueue.add(request)
    }

    private fun showProgress(fragment: NationalityTrackingFragment, shown: Boolean) {
        // Returns early once the fragment is detached, because requireActivity and the views would
        // fail then.
        if (!fragment.isAdded) return
        fragment.layoutProgress.visibility = if (shown) View.VISIBLE else View.GONE
        fragment.maskView.visibility = if (shown) View.VISIBLE else View.GONE
        val window = fragment.requireActivity().window
        if (shown) {
            fragment.layoutProgress.bringToFront()
            // Passing FLAG_NOT_TOUCHABLE as both value and mask makes the window ignore touches
            // while the mask is shown.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun showMessage(fragment: NationalityTrackingFragment, message: Int) {
        if (!fragment.isAdded) return
        val builder = DialogBuilder()
        builder.context = fragment.requireContext()
        builder.adapter = DialogAdapter(fragment.requireContext())
        builder.layoutRes = R.layout.custom_dialog_fragment
        builder.title = fragment.getString(R.string.attention)
        builder.message = fragment.getString(message)
        builder.buttonText = fragment.getString(R.string.close)
        builder.buttonListener = DialogButtonListener(2)
        // The builder is kept on the fragment. If createDialog returns null, no dialog is shown.
        fragment.dialogBuilder = builder
        builder.createDialog()?.show()
    }
}
