/*
 * Shows the scan screen. It builds a QR scan integrator tied to this fragment, registers two
 * result launchers with separate callbacks, and hands the scan button to a click listener. Scan
 * output arrives in onActivityResult. Empty contents show a notice dialog. Otherwise the contents
 * are opened as a URI through a chooser, then connectivity is checked before the phone-state
 * permission is requested. A granted result for request code 1 starts a new scan through
 * startScan. onAttach must run first, because onActivityResult reads host.
 */
package libr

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
import com.landetix.service.R

class ScanFragment : BaseFragment() {
    /**
     * This is assigned in onAttach. The cast there throws ClassCastException if the attaching
     * context is not a HostActivity.
     */
    var host: HostActivity? = null
    /**
     * A new builder replaces this one on every empty scan result.
     */
    var dialogBuilder = DialogBuilder()
    lateinit var cameraLauncher: ResultLauncher<Any>
    var scanner: QrScanIntentIntegrator? = null
    lateinit var galleryLauncher: ResultLauncher<Any>
    lateinit var scanQr: Button
    /**
     * Holds the contents of the last successful scan.
     */
    var resultUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_verifier_natio, container, false)

        CoroutineLauncher.showDialog(context)
        // Initialize views
        val layoutProgress = rootView.findViewById<LinearLayout>(R.id.layout_progress)
        val maskView = rootView.findViewById<View>(R.id.view_mask)
        scanQr = rootView.findViewById<Button>(R.id.scanBtn)


        // The integrator is given this fragment, which ties scans it starts to this fragment.
        scanner =QrScanIntentIntegrator(requireActivity()).apply {
            fragment = this@ScanFragment
        }

        cameraLauncher =
            registerForActivityResult(ActivityContract(2), LauncherCallback(this, 0))
        galleryLauncher =
            registerForActivityResult(ActivityContract(3), LauncherCallback(this, 1))
        scanQr.setOnClickListener(ScreenClickListener(14,this))


        return rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The parsed result's contents decide the branch below: null takes the dialog path, and
        // anything else is treated as a link.
        val result = QrScanIntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        val scannedData = result.contents

        if (scannedData == null) {
            val context = context
            dialogBuilder = DialogBuilder().apply {
                this.context = context
                // context!! throws if the fragment has been detached when the result arrives.
                adapter = DialogAdapter(context!!)
                layoutResId = R.layout.custom_dialog_fragment
                title = getString(R.string.attention)
                message = getString(R.string.no_result)
                positiveButtonText = getString(R.string.close)
                positiveButtonAction = DialogAction(24)
            }
            dialogBuilder.build()?.show()
        } else {
            resultUrl = scannedData
            // Uri.parse does not validate the text, so any scanned string becomes a URI and is
            // offered to the chooser.
            val uri = Uri.parse(resultUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The chooser asks the user to pick the app that opens the scanned link each time.
            val chooser = Intent.createChooser(intent, "اختر من فضلك")
            startActivity(chooser)

            // host!! needs onAttach to have run. The chooser has already started here, so the link
            // opens whatever the connectivity.
            val netState = CoroutineLauncher.checkConnectivity(host!!)
            // Every state other than NO_INTERNET counts as online. The reference comparison works
            // because it checks a single named constant.
            if (netState !== NetworkState.NO_INTERNET) {
                PermissionUtils.requestPermission(
                    context!!,
                    android.Manifest.permission.READ_PHONE_STATE
                )
            } else {
                Toast.makeText(
                    context,
                    "الرجاءالتحقق من الاتصال بالانترنت",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {

        // Other request codes are ignored. An empty grantResults array, or a denial, also leaves
        // the scan unstarted.
        if (requestCode == 1) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startScan()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as HostActivity
    }

    fun startScan() {
        // Each safe call does nothing when scanner is null. Repeated calls overwrite the same two
        // keys.
        scanner?.moreExtras?.put("BEEP_ENABLED", true)
        scanner?.moreExtras?.put(
            "PROMPT_MESSAGE",
            "خاصية المسح"
        )
        scanner?.initiateScan()
    }
}
