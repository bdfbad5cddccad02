package libr;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

/**
 * Result of the QR screens' two launchers. Kind 0: the camera-permission answer (Boolean); granted
 * starts the scan. Kind 1: back from the app settings (ActivityResult); scans if the camera is now
 * allowed.
 */
public final class ScanResultCallback implements ActivityResultCallback<Object> {
    public final BaseFragment fragment;
    public final int kind;

    public ScanResultCallback(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        boolean granted = kind == 0
                ? Boolean.TRUE.equals(result)
                : ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            return;
        }
        if (fragment instanceof VerifierFragment) {
            ((VerifierFragment) fragment).startScanner();
        } else if (fragment instanceof CasierVerifierFragment) {
            ((CasierVerifierFragment) fragment).startScan();
        }
    }
}
