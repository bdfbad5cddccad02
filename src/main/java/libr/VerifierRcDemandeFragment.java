/*
 * Screen where a request code is scanned as a QR code and then looked up over the network.
 * onCreateView binds the views, creates the request queue, the scanner and two result launchers,
 * and attaches the click handlers. startScan configures and launches the scanner, and its result
 * arrives in onActivityResult. A scanned code is stored in demandeCode and, when a connection is
 * present, passed to loadDemandeInfo. That method queues a JSON request answered through
 * successListener or errorListener and covers the screen with a progress overlay. An empty scan
 * result or a missing connection is reported through a dialog built in dialogConfig.
 */
package libr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;

import org.json.JSONException;
import org.json.JSONObject;
import android.view.WindowManager;

public final class VerifierRcDemandeFragment extends BaseFragment {
    public AutoCompleteTextView numDemandeInput;

    public Button rechercheDemande;
    public Button scan;
    public TextInputLayout inputLayoutNumDemande;
    public RequestQueue2 queue;
    public QrScanner qrScan;
    /**
     * Replaced with a fresh builder before each dialog in onActivityResult, so settings from an
     * earlier dialog never carry over.
     */
    public DialogBuilder dialogConfig = new DialogBuilder();
    /**
     * Last scanned code. onRequestPermissionsResult reloads with it, so it must have been set by a
     * scan before that callback runs.
     */
    public String demandeCode;
    public ActivityResultLauncher scanLauncher;
    public ActivityResultLauncher permissionLauncher;
    /**
     * Created once per fragment and handed to every request built in loadDemandeInfo, so all
     * lookups report to the same pair of handlers.
     */
    public final FragmentResultHandler successListener = new FragmentResultHandler(this, 0);
    public final FragmentResultHandler errorListener = new FragmentResultHandler(this, 1);
    public LinearLayout layoutProgress;
    public View maskView;


    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        // Proceeds only for request code 1 when the first permission was granted (0 is the granted
        // result). An empty result array is ignored.
        if (i == 1 && iArr.length != 0 && iArr[0] == 0) {
            Context context = requireContext();

            // Any failure while asking for READ_PHONE_STATE is swallowed, so the lookup below
            // still runs.
            try {
                PermissionUtils.requestPermission(context, "android.permission.READ_PHONE_STATE");
            } catch (Exception ignored) {
            }

            this.loadDemandeInfo(demandeCode);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // All views are looked up before any listener is attached, because the click handlers and
        // loadDemandeInfo read these fields.
        View rootView = layoutInflater.inflate(R.layout.fragment_verifier_rc_demande, viewGroup, false);
        this.scan = (Button) rootView.findViewById(R.id.scanBtn);
        Intrinsics.checkNotNullExpressionValue(this.scan, "findViewById(...)");
        this.rechercheDemande = (Button) rootView.findViewById(R.id.recherche_numDemande_button);
        Intrinsics.checkNotNullExpressionValue(this.rechercheDemande, "findViewById(...)");
        this.numDemandeInput = (AutoCompleteTextView) rootView.findViewById(R.id.txt_num_rc_demande);
        Intrinsics.checkNotNullExpressionValue(this.numDemandeInput, "findViewById(...)");

        this.inputLayoutNumDemande = (TextInputLayout) rootView.findViewById(R.id.input_layout_numDemande);
        Intrinsics.checkNotNullExpressionValue(this.inputLayoutNumDemande, "findViewById(...)");
        this.layoutProgress =  (LinearLayout) rootView.findViewById(R.id.layout_progress);
        Intrinsics.checkNotNullExpressionValue(this.layoutProgress, "findViewById(...)");
        this.maskView= (View) rootView.findViewById(R.id.view_mask);
        Intrinsics.checkNotNullExpressionValue(this.maskView, "findViewById(...)");

        // The queue must exist before loadDemandeInfo runs; otherwise that method throws an
        // uninitialized-property exception.
        this.queue = CoroutineLauncher.createRequestQueue(getContext());
        QrScanner qrScan = new QrScanner(requireActivity());
        // The scanner keeps a back-reference to this fragment.
        qrScan.fragment = this;
        this.qrScan = qrScan;
        // Launchers are registered during view creation with handler and contract pairs 2 and 3.
        // These differ from handlers 0 and 1, which serve the network results.
        this.scanLauncher = this.registerActivityLauncher(
                new FragmentResultHandler(this, 2),
                new ActivityContract(2)
        );
        this.permissionLauncher = this.registerActivityLauncher(
                new FragmentResultHandler(this, 3),
                new ActivityContract(3)
        );
        Button rechercheDemande = this.rechercheDemande;
        if (rechercheDemande == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rechercheDemande");
        }
        // The search button gets ClickListener variant 0, and the scan button gets variant 1.
        rechercheDemande.setOnClickListener(new ClickListener(this, 0));
        Button scan = this.scan;
        if (scan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scan");
        }
        scan.setOnClickListener(new ClickListener(this, 1));
        return rootView;
    }


    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // A null parse result means the activity result is not a scan, so it falls through to the
        // superclass.
        ScanResult parseResult = QrScanner.parseResult(i, i2, intent);
        if(parseResult!=null){
            String contents = parseResult.contents;
            // A scan with no contents shows the no-result dialog instead of starting a lookup.
            if ((contents) == null) {
                Context context = getContext();
                this.dialogConfig = new DialogBuilder();
                this.dialogConfig.context = context;
                Intrinsics.checkNotNull(context);
                this.dialogConfig.adapter = new DialogAdapter(context);
                this.dialogConfig.layoutResId = R.layout.custom_dialog_fragment;
                this.dialogConfig.title = this.getString(R.string.attention);
                this.dialogConfig.message = this.getString(R.string.no_result);
                this.dialogConfig.closeText = this.getString(R.string.close);
                this.dialogConfig.closeListener = new DialogButtonListener(7);
                DialogFactory.show(this.dialogConfig);

            } else {
                demandeCode = contents;
                // Any network state except NO_INTERNET counts as connected.
                NetworkState state = CoroutineLauncher.getNetworkState(requireContext());
                boolean con = (state != NetworkState.NO_INTERNET);


                if(con) {
                    Context context = getContext();
                    Intrinsics.checkNotNull(context);
                    // Asks for READ_PHONE_STATE and then starts the lookup with the scanned code.
                    PermissionUtils.requestPermission(context,"android.permission.READ_PHONE_STATE");
                    this.loadDemandeInfo(demandeCode);
                }else{
                    // When offline, no request is made and a connection dialog is shown instead.
                    Context context = getContext();
                    this.dialogConfig = new DialogBuilder();

                    this.dialogConfig.context = context;
                    Intrinsics.checkNotNull(context);
                    this.dialogConfig.adapter = new DialogAdapter(context);
                    this.dialogConfig.layoutResId = R.layout.custom_dialog_fragment;
                    this.dialogConfig.title = this.getString(R.string.attention);
                    this.dialogConfig.message = this.getString(R.string.connexion);
                    this.dialogConfig.closeText = this.getString(R.string.close);
                    this.dialogConfig.closeListener = new DialogButtonListener(8);

                    DialogFactory.show(this.dialogConfig);
                }

            }
        }else {
            super.onActivityResult(i, i2, intent);
        }


    }

    @Override
    public final void onAttach(Context context) {
        // Rejects a null context before the normal attach handling.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    /**
     * Each step re-reads qrScan and throws if onCreateView has not yet created it. Both options
     * are set before start, so the launched scan uses them.
     */
    public final void startScan() {
        QrScanner qrScan = this.qrScan;
        if (qrScan != null) {
            // Enables the scan beep; the next step sets a fixed prompt text.
            qrScan.options.put("BEEP_ENABLED", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("qrScan");
        }

        qrScan = this.qrScan;
        if (qrScan != null) {
            qrScan.options.put("PROMPT_MESSAGE", "خاصية المسح");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("qrScan");
        }

        qrScan = this.qrScan;
        if (qrScan != null) {
            qrScan.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("qrScan");
        }
    }

    /**
     * Sends the code both as the JSON body field codeDemande and, URL-encoded, in the query
     * string, so a space becomes %20.
     */
    public final void loadDemandeInfo(String codeDemande) {
        JSONObject params = new JSONObject();
        try {
            params.put("codeDemande", codeDemande);
        } catch (JSONException e) {}

        String appFormat = "https://mobile-api.example/api/GetInfosDemandeRC?codeDemande=%1$s";
        String urlApp = String.format(appFormat, Uri.encode(codeDemande));
        ApiRequest reequest = new JsonApiRequest((String)urlApp, (JSONObject)params, this.successListener, this.errorListener,0);
        // The request gets a TimeoutRetryPolicy of 10000 and is queued before the overlay is
        // shown.
        reequest.retryPolicy = new TimeoutRetryPolicy(10000);

        RequestQueue2 queue = this.queue;
        if (queue != null) {
            queue.add(reequest);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
        }

        // Both overlay fields are checked before any visibility change, so a missing view throws
        // before the overlay is partly shown.
        LinearLayout layoutProgress = this.layoutProgress;
        if (layoutProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
        }
        View maksview = this.maskView;
        if (maksview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskView");
        }

        // The cast requires the fragment to be hosted by an Activity, because the window flag
        // below is set on that activity's window.
        Activity activity = (Activity) requireContext();
        layoutProgress.setVisibility(View.VISIBLE);
        maksview.setVisibility(View.VISIBLE);
        layoutProgress.bringToFront();
        // The whole window ignores touches while the overlay is up.
        // This method never clears the flag.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Opens the result list of the request (DataRcActivity). */
    public final void rechercheDemandeButton(Intent intent) {
        startActivity(intent);
    }

    public final Context getCameraContext() {
        // Throws IllegalStateException when the fragment is not attached, as requireContext does.
        return requireContext();
    }
}
