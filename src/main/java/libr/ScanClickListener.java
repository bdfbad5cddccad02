/*
 * Handles clicks for a VerifierFragment, and the action code fixed at construction picks one of
 * two behaviors. Action 0 hides the keyboard and, with no network, shows a connection dialog. With
 * a network it checks the quittance field, sets an error on the input layout for empty or
 * too-short text, and otherwise passes the text and a built path to the fragment's
 * verifyQuittance. Any other action starts the scanner when the camera permission check returns 0,
 * and otherwise takes one of three permission-request paths. The fragment's input views and
 * permission launcher must be set before a click arrives, or an uninitialized-property exception
 * is thrown.
 */
package libr;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.textfield.TextInputLayout;
import com.landetix.service.R;

import java.util.Base64;

import kotlin.text.Charsets;

public final class ScanClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 means quittance verification, and any other value opens the
     * scanner.
     */
    public final int action;
    public final VerifierFragment fragment;

    public ScanClickListener(VerifierFragment verifierFragment, int i) {
        this.action = i;
        this.fragment = verifierFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VerifierFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                // Validate the entered quittance number and send it for verification
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ColorBlender.hideKeyboard(this$0.requireContext(), view);
                // With no network, only a dialog is built and shown, and no verification request
                // is sent.
                if (!ColorBlender.isNetworkAvailable(this$0.requireContext())) {
                    Context requireActivity = this$0.requireActivity();
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.context = requireActivity;
                    Intrinsics.checkNotNull(requireActivity);
                    dialogBuilder.dialogAdapter = new DialogAdapter(requireActivity);
                    // The builder is stored on the fragment first, so the lines that follow
                    // configure this same builder through this$0.
                    this$0.dialogBuilder = dialogBuilder;
                    dialogBuilder.layoutRes = R.layout.custom_dialog_fragment;
                    this$0.dialogBuilder.title = this$0.getString(R.string.attention);
                    this$0.dialogBuilder.message = this$0.getString(R.string.connexion);
                    this$0.dialogBuilder.closeText = this$0.getString(R.string.close);
                    DialogBuilder dialogBuilder2 = this$0.dialogBuilder;
                    DialogAction dialogAction = new DialogAction(27);
                    dialogBuilder2.closeAction = dialogAction;
                    // create may return null, so the dialog is shown only when one was built.
                    Dialog create = this$0.dialogBuilder.create();
                    if (create != null) {
                        create.show();
                    }
                } else {
                    EditText editText = this$0.quittanceNumberEdit;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("numeroQuittanceEdtxt");
                        throw null;
                    }
                    Editable text = editText.getText();
                    // A null Editable skips every length check and falls through to sending the
                    // request.
                    if (text != null) {
                        if (text.toString().length() == 0) {
                            TextInputLayout textInputLayout = this$0.quittanceInputLayout;
                            if (textInputLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("inputLayoutQuittance");
                                throw null;
                            }
                            textInputLayout.setError(this$0.getString(R.string.error_empty_field_quittance));
                            return;
                        }
                        // For example, 13 characters stop here with the invalid message, while 14
                        // or more pass and reach the line that clears the error.
                        if (text.toString().length() < 14) {
                            TextInputLayout textInputLayout2 = this$0.quittanceInputLayout;
                            if (textInputLayout2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("inputLayoutQuittance");
                                throw null;
                            }
                            textInputLayout2.setError(this$0.getString(R.string.invalid));
                            return;
                        }
                        TextInputLayout textInputLayout3 = this$0.quittanceInputLayout;
                        if (textInputLayout3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutQuittance");
                            throw null;
                        }
                        // Clearing the error removes any message left by an earlier failed attempt
                        // before the request goes out.
                        textInputLayout3.setError(null);
                    }
                    EditText editText2 = this$0.quittanceNumberEdit;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("numeroQuittanceEdtxt");
                        throw null;
                    }
                    // The text is read from the field again here, after validation, and becomes
                    // the value that is verified.
                    String verifyQuittance = editText2.getText().toString();
                    Intrinsics.checkNotNullParameter(verifyQuittance, "<set-?>");
                    // The path is a Base64 constant decoded as UTF-8 with VerQuit appended, and it
                    // is built again on each click.
                    String decodedPathString = new String(Base64.getDecoder().decode("aHR0cHM6Ly9lanVzdGljZW1vYmlsZS5qdXN0aWNlLmdvdi5tYS8="), Charsets.UTF_8) + "VerQuit";
                    this$0.verifyQuittance(verifyQuittance, decodedPathString);
                }
                return;
            default:
                // Open the QR scanner, asking for the camera permission first if needed
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A result of 0 starts the scanner at once, with no dialog or request.
                if (PermissionUtils.checkSelfPermission(this$0.requireContext(), "android.permission.CAMERA") == 0) {
                    this$0.startScanner();
                } else if (CoroutineLauncher.shouldShowRationale(this$0.getParentFragmentManager())) {
                    // When the parent fragment manager reports that a rationale should be shown,
                    // the request goes through requestCameraPermission with listener variant 1.
                    CameraFactoryHolder.requestCameraPermission(this$0.requireContext(), new VerifierDialogListener(this$0, 1));
                } else {
                    // The rationale dialog appears only when the fragment has a host and reports
                    // that a rationale is due; it carries an OK and a cancel label, listener
                    // variant 2 and request code CODE_7.
                    if (this$0.getHost() != null && this$0.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        CameraFactoryHolder.showPermissionRationale(this$0.requireContext(), "ترخيص الكاميرا من أجل إتاحة إمكانية مسح الكود QR", R.string.permission_rationale_ok, new VerifierDialogListener(this$0, 2), RequestCode.CODE_7, R.string.cancel);
                    } else {
                        // When no rationale applies, the camera permission is requested through
                        // the fragment's launcher, which must already be assigned.
                        ActivityResultLauncher activityResultLauncher = this$0.resultLauncher;
                        if (activityResultLauncher != null) {
                            activityResultLauncher.launch("android.permission.CAMERA");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mRequestPermissionLauncher");
                            throw null;
                        }
                    }
                }
                return;
        }
    }
}
