package libr;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Positive button of the receipt screen's camera dialogs. Kind 1 opens the app's settings page
 * (through permissionLauncher); kind 2 asks for the camera permission (through resultLauncher).
 */
public final class VerifierDialogListener implements DialogInterface.OnClickListener {
    public final VerifierFragment fragment;
    public final int kind;

    public VerifierDialogListener(VerifierFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
            fragment.permissionLauncher.launch(intent);
        } else {
            fragment.resultLauncher.launch("android.permission.CAMERA");
        }
    }
}
