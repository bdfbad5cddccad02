package libr;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.landetix.service.R;

import kotlin.jvm.functions.Function0;

/** The camera-permission dialogs of the receipt screen. */
public final class CameraFactoryHolder {
    private CameraFactoryHolder() {
    }

    /** Says the camera permission is off and offers the app settings (listener on OK). */
    public static void requestCameraPermission(Context context, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.attention)
                .setMessage(R.string.camera_permission_settings)
                .setPositiveButton(R.string.permission_rationale_ok, listener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Explains why the camera is needed; OK runs listener, cancel runs onCancel. */
    public static void showPermissionRationale(Context context, String message, int okText,
                                               DialogInterface.OnClickListener listener,
                                               Function0<?> onCancel, int cancelText) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(okText, listener)
                .setNegativeButton(cancelText, (dialog, which) -> onCancel.invoke())
                .show();
    }
}
