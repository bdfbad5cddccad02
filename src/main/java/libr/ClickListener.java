/*
 * Handles one of two buttons, chosen by kind. Kind 0 hides the keyboard, checks the network and
 * the typed request code, then calls loadDemandeInfo. Any other kind starts the scan at once if
 * the camera permission is granted, and otherwise asks for it through scanLauncher.
 */
package libr;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.landetix.service.R;

/**
 * Buttons of the RC request check (VerifierRcDemandeFragment): kind 0 looks up the typed request
 * code, kind 1 starts the QR scan once the camera may be used.
 */
public final class ClickListener implements View.OnClickListener {
    public final VerifierRcDemandeFragment fragment;
    public final int kind;

    public ClickListener(VerifierRcDemandeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VerifierRcDemandeFragment owner = this.fragment;
        // requireContext throws if the fragment is not attached, before either branch runs.
        Context context = owner.requireContext();
        if (kind == 0) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // With no connection, it builds an attention dialog on owner.dialogConfig, shows it
            // and returns, so no lookup is tried offline.
            if (CoroutineLauncher.getNetworkState(context) == NetworkState.NO_INTERNET) {
                owner.dialogConfig = new DialogBuilder();
                owner.dialogConfig.context = context;
                owner.dialogConfig.adapter = new DialogAdapter(context);
                owner.dialogConfig.layoutResId = R.layout.custom_dialog_fragment;
                owner.dialogConfig.title = owner.getString(R.string.attention);
                owner.dialogConfig.message = owner.getString(R.string.connexion);
                owner.dialogConfig.closeText = owner.getString(R.string.close);
                owner.dialogConfig.closeListener = new DialogButtonListener(8);
                DialogFactory.show(owner.dialogConfig);
                return;
            }
            // Trimmed, so a code of only spaces counts as empty: "  " sets the required error and
            // returns.
            String code = owner.numDemandeInput.getText().toString().trim();
            if (code.isEmpty()) {
                owner.inputLayoutNumDemande.setError(owner.getString(R.string.required));
                return;
            }
            // Clears any earlier error before the lookup.
            owner.inputLayoutNumDemande.setError(null);
            owner.loadDemandeInfo(code);
        } else {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == 0) {
                owner.startScan();
            } else {
                // Asks for the camera permission; what follows the answer is left to the
                // launcher's callback.
                owner.scanLauncher.launch(android.Manifest.permission.CAMERA);
            }
        }
    }
}
