package libr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime-permission helpers (ActivityCompat / ContextCompat), merged with precondition checks,
 * a font-weight helper and, as an instance, the font-retrieval callback base of TextAppearance.
 */
public abstract class PermissionUtils {

    // Request code of requestPermission.
    public static final int REQUEST_CODE = 1;

    // ---- permissions

    /**
     * Asks for one permission from the activity behind context, under REQUEST_CODE; nothing happens
     * when context has no activity.
     */
    public static void requestPermission(Context context, String permission) {
        Activity activity = findActivity(context);
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }

    /**
     * Checks the permission only; PERMISSION_GRANTED (0) or PERMISSION_DENIED.
     */
    public static int requirePermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- preconditions

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkState(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    // ---- coroutine internals (used by library copies)

    /**
     * The continuation exceptions are delivered to; it is the given one.
     */
    public static <T> T unwrap(T continuation) {
        return continuation;
    }

    /**
     * Reports an exception nobody handled, with the context it happened in.
     */
    public static void logError(Object context, Throwable exception) {
        Log.e("PermissionUtils", "Unhandled exception in " + context, exception);
    }

    // ---- fonts

    /**
     * The typeface with the configuration's font weight adjustment applied (API 31+), or null when
     * there is nothing to adjust.
     */
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && typeface != null && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0) {
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }

    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);

    public abstract void onFontRetrievalFailed(int reason);

    public void onFontFailed(int reason) {
        onFontRetrievalFailed(reason);
    }
}
