package libr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

/**
 * Camera-permission answers of the nationality QR check (ScanFragment): kind 0 receives the
 * permission answer (granted: scan; refused: open the app settings), kind 1 the return from the
 * settings (scan if the camera is now allowed).
 */
class LauncherCallback(private val fragment: ScanFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (kind == 0) {
            if (result == true) {
                fragment.startScan()
            } else {
                val settings = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.requireContext().packageName, null)
                )
                fragment.galleryLauncher.launch(settings)
            }
        } else if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            fragment.startScan()
        }
    }
}
