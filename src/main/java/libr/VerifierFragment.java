/*
 * Verifies a quittance number entered by hand or read from a QR code. onCreateView inflates the
 * layout, binds each view, builds the scanner integrator and ApiClient, registers two result
 * launchers and wires the editor and both buttons. A scan returns through onActivityResult: no
 * contents shows a dialog; otherwise the number is stored and, unless the network state is
 * NO_INTERNET, sent by verifyQuittance to launchShowQuittance. The scanner starts from
 * startScanner, which the permission callback also calls when request code 1 is granted.
 */
package libr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;

import java.nio.charset.Charset;
import java.util.Base64;

import kotlin.text.Charsets;

public final class VerifierFragment extends BaseFragment {
  public View maskView;
  /**
   * Set in onAttach by casting the context, so the host must be a HostActivity; onActivityResult
   * asserts it is non-null.
   */
  public HostActivity listener;
  public QrScanIntentIntegrator scanController;
  public ActivityResultLauncher permissionLauncher;
  public Button verifyButton;
  public Button scanButton;
  public AutoCompleteTextView quittanceNumberEdit;
  public LinearLayout progressLayout;
  /**
   * Holds the last scanned contents; onActivityResult sets it just before sending it.
   */
  public String quittanceNumber;
  public ApiClient progressHelper;
  public TextInputLayout quittanceInputLayout;
  public ActivityResultLauncher resultLauncher;
  /**
   * Replaced by a freshly configured builder each time a scan returns no contents.
   */
  public DialogBuilder dialogBuilder = new DialogBuilder();

  @Override
  public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    // Only request code 1 is handled, and only when the first result is 0, which is
    // PackageManager.PERMISSION_GRANTED; an empty grantResults array does nothing.
    if (
      requestCode == 1
        && grantResults.length != 0
        && grantResults[0] == 0
    ) {
      this.startScanner();
    }

  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View found = inflater.inflate(R.layout.fragment_verifier_quittance, container, false);
    Intrinsics.checkNotNullExpressionValue(found, "inflate(...)");
    View view = found;
    CoroutineLauncher.requireNetwork(requireContext());
    this.progressHelper = new ApiClient(this.getContext(), 13);
    found = view.findViewById(R.id.layout_progress);
    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
    this.progressLayout = (LinearLayout)found;
    found = view.findViewById(R.id.view_mask);
    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
    this.maskView = found;
    found = view.findViewById(R.id.txt_num_quittance);
    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
    this.quittanceNumberEdit = (AutoCompleteTextView)found;
    found = view.findViewById(R.id.quittance_caisse_button);
    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
    this.verifyButton = (Button)found;
    found = view.findViewById(R.id.scanBtn);
    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
    this.scanButton = (Button)found;
    // The integrator keeps a back-reference to this fragment.
    QrScanIntentIntegrator integrator = new QrScanIntentIntegrator(this.requireActivity());
    integrator.fragment = this;
    this.scanController = integrator;

    found = view.findViewById(R.id.input_layout_numQuittance);
    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
    this.quittanceInputLayout = (TextInputLayout)found;
    // Both launchers use ScanResultCallback on this fragment, told apart only by the index 0 or 1,
    // each with its own ActivityContract.
    this.resultLauncher = (ActivityResultLauncher)
        this.registerActivityLauncher(
        new ScanResultCallback(this, 0),
        new ActivityContract(2)
    );
    this.permissionLauncher = (ActivityResultLauncher)
        this.registerActivityLauncher(
        new ScanResultCallback(this, 1),
        new ActivityContract(3)
    );
    // These checks mirror uninitialized lateinit properties;
    // throwUninitializedPropertyAccessException always throws, so the throw null lines are never
    // reached and a listener is attached only to a view bound above.
    AutoCompleteTextView numberEdit = this.quittanceNumberEdit;
    if (numberEdit == null) {
      Intrinsics.throwUninitializedPropertyAccessException("numeroQuittanceEdtxt");
      throw null;
    } else {
      // The editor listener and both click listeners receive this fragment; the number passed
      // selects their behaviour inside those classes.
      numberEdit.setOnEditorActionListener(new EditorActionListener(7, this));
      found = this.verifyButton;
      if (found == null) {
        Intrinsics.throwUninitializedPropertyAccessException("btverifier");
        throw null;
      } else {
        found.setOnClickListener(new ScanClickListener(this, 0));
        found = this.scanButton;
        if (found == null) {
          Intrinsics.throwUninitializedPropertyAccessException("scanQr");
          throw null;
        } else {
          found.setOnClickListener(new ScanClickListener(this, 1));
          return view;
        }
      }
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    ScanResult result = QrScanIntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    Intrinsics.checkNotNullExpressionValue(result, "parseActivityResult(...)");

    String contents = result.contents;
    // Null contents means the scan yielded no text, so an attention dialog with a close action is
    // shown instead of sending a request.
    if (contents == null) {
      Context context = this.requireContext();
      DialogBuilder builder = new DialogBuilder();
      builder.context = context;
      Intrinsics.checkNotNull(context);
      builder.adapter = new DialogAdapter(context);
      // The new builder is stored before it is configured, so writes through builder, current and
      // this.dialogBuilder all reach the same object.
      this.dialogBuilder = builder;
      builder.layout = R.layout.custom_dialog_fragment;
      builder.title = this.getString(R.string.attention);
      this.dialogBuilder.message = this.getString(R.string.no_result);
      DialogBuilder current = this.dialogBuilder;
      String closeText = this.getString(R.string.close);
      DialogClickHandler closeHandler = new DialogClickHandler(26);
      current.actionText = closeText;
      current.actionListener = closeHandler;
      Dialog dialog = this.dialogBuilder.create();
      // create may return null, and then nothing is shown.
      if (dialog != null) {
        dialog.show();
      }
    } else {
      this.quittanceNumber = contents;
      HostActivity host = this.listener;
      Intrinsics.checkNotNull(host);
      // Any network state other than NO_INTERNET proceeds; otherwise a toast of duration 1,
      // Toast.LENGTH_LONG, with a fixed message is shown.
      if (CoroutineLauncher.getNetworkState(host) != NetworkState.NO_INTERNET) {
        Context context = this.requireContext();
        Intrinsics.checkNotNull(context);
        // READ_PHONE_STATE goes to PermissionUtils.requirePermission, and the request follows at
        // once without checking any outcome.
        PermissionUtils.requirePermission(context, "android.permission.READ_PHONE_STATE");
        String number = this.quittanceNumber;
        Intrinsics.checkNotNull(number);
        // The endpoint is a Base64 constant decoded as UTF-8 with VerQuit appended.
        byte[] decoded = Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8=");
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
        Charset charset = Charsets.UTF_8;
        this.verifyQuittance(number, new String(decoded, charset).concat("VerQuit"));
      } else {
        Toast.makeText(this.requireContext(), "الرجاءالتحقق من الاتصال بالانترنت", 1).show();
      }
    }
  }

  @Override
  public final void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // A context that is not a HostActivity throws ClassCastException here.
    this.listener = (HostActivity) context;
  }

  /** The overlay and the client under the names the receipt request reads. */
  public LinearLayout getLayoutProgress() {
    return progressLayout;
  }

  public ApiClient getApiClient() {
    return progressHelper;
  }

  /**
   * Sends a single parameter, n, holding the number, with the endpoint to launchShowQuittance,
   * which also receives this fragment.
   */
  public final void verifyQuittance(String quittanceNumber, String api) {
    RequestParams requestParams = new RequestParams();
    requestParams.params = MapUtils.mapOf(new Pair("n", quittanceNumber));
    ShowQuittanceCoroutineKt.launchShowQuittance(this, api, requestParams);
  }

  /**
   * Each step re-reads scanController and skips when it is null, so a call before onCreateView
   * does nothing; beep and a fixed prompt are set in options before initiateScan launches the
   * scan.
   */
  public final void startScanner() {
    QrScanIntentIntegrator integrator = this.scanController;
    if (integrator != null) {
      Boolean beepEnabled = Boolean.TRUE;
      integrator.options.put("BEEP_ENABLED", beepEnabled);
    }

    integrator = this.scanController;
    if (integrator != null) {
      integrator.options.put("PROMPT_MESSAGE", "خاصية المسح");
    }

    integrator = this.scanController;
    if (integrator != null) {
      integrator.initiateScan();
    }

  }
}
