/*
 * Lets the user scan a QR code and open what it contains as a link. onCreateView inflates the
 * layout, creates a QrScanner bound to this fragment, registers two activity launchers and wires
 * the scan button. startScan sets the beep and prompt options, then starts scanning; it also runs
 * when permission request 1 is granted. Results arrive in onActivityResult: an empty result shows
 * a dialog, while any other result is stored, offered to a VIEW chooser and then followed by a
 * connectivity check. onAttach must run first, because host is cast from the attaching context and
 * later dereferenced.
 */
package libr

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.landetix.service.R

class CasierVerifierFragment : BaseFragment() {
    /**
     * Holds the latest non-null scan contents, which are parsed as a Uri for the VIEW intent.
     */
    var scannedUrl: String? = null

    lateinit var scanQr: Button
    lateinit var scanResultView: ActivityResultLauncher<Any?>
    lateinit var secondaryView: ActivityResultLauncher<Any?>

    var scanner: QrScanner? = null
    var dialogBuilder = DialogBuilder()
    /**
     * Set in onAttach; the cast there throws if the attaching context is not a HostActivity.
     */
    var host: HostActivity? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is interrupted, starts no scan;
            // only the first entry is checked.
            if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                this.startScan()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_verifier_casier, container, false)!!
        validateContext(this.getContext())
        val progressLayout = view.findViewById<View>(R.id.layout_progress) as LinearLayout
        view.findViewById<View>(R.id.view_mask)
        scanQr = view.findViewById<View>(R.id.scanBtn) as Button
        scanner = QrScanner(this.requireActivity())
        // Binds the scanner back to this fragment so that its result is delivered to
        // onActivityResult.
        scanner!!.fragment = this
        // Both launchers use a ScanResultCallback bound to this fragment. They differ only by
        // index, 0 or 1, and by contract argument, 2 or 3.
        scanResultView = this.registerActivityLauncher(
            ScanResultCallback(this, 0),
            ActivityContract(2)
        ) as ActivityResultLauncher<Any?>
        secondaryView = this.registerActivityLauncher(
            ScanResultCallback(this, 1),
            ActivityContract(3)
        ) as ActivityResultLauncher<Any?>
        scanQr.setOnClickListener(ScreenClickListener(22, this))
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        val result = QrScanner.parseActivityResult(requestCode, resultCode, intentData)
        // Null contents means no code was read. The dialog is shown and the method returns,
        // leaving scannedUrl unchanged.
        if (result.contents == null) {
            val appContext = this.getContext()
            val builder = DialogBuilder()
            builder.context = appContext
            builder.adapter = DialogAdapter(appContext!!)
            // Replaces the field, so the later setter calls and build() act on this new builder.
            dialogBuilder = builder
            builder.layoutId = R.layout.custom_dialog_fragment
            builder.title = this.getString(R.string.attention)
            dialogBuilder.message = this.getString(R.string.no_result)
            dialogBuilder.positiveButtonText = this.getString(R.string.close)
            dialogBuilder.positiveButtonListener = DialogButtonListener(13)
            val dialog: Dialog? = dialogBuilder.build()
            dialog?.show()
            return
        }
        scannedUrl = result.contents
        // Uri.parse accepts any text, so contents that are not a URL still produce an intent; the
        // chooser lets the user pick a handler.
        val intent = Intent("android.intent.action.VIEW", Uri.parse(this.scannedUrl))
        intent.addFlags(268435456)
        this.startActivity(Intent.createChooser(intent, "اختر من فضلك"))
        // Runs after the chooser is launched. Any network state other than NO_INTERNET leads to
        // the phone-state permission request.
        if (checkConnectivity(host!!) != NetworkState.NO_INTERNET) {
            val appContext2 = this.getContext()
            PermissionUtils.requestPermission(appContext2!!, "android.permission.READ_PHONE_STATE")
            return
        }
        Toast.makeText(this.getContext(), "الرجاءالتحقق من الاتصال بالانترنت", Toast.LENGTH_LONG).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as HostActivity
    }

    fun startScan() {
        // The options are written again on every call, so repeated scans reuse the same values.
        scanner?.let { it.options.put("BEEP_ENABLED", true) }
        scanner?.let { it.options.put("PROMPT_MESSAGE", "خاصية المسح") }
        scanner?.initiateScan()
    }
}
