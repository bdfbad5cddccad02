/*
 * Loads a font resource through ResourcesCompat and reports the result to an optional callback.
 * Success is reported synchronously; a null typeface is reported as failure with reason -3. The
 * typeface, possibly null, is also returned.
 */
package libr;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Stands for androidx.core ResourcesCompat.loadFont: a font resource, reported to the callback. */
public final class FontResources {
    private FontResources() {
    }

    public static Typeface getFontFromResource(Context context, int id, TypedValue value, int style,
            PermissionUtils callback, boolean fromLayoutInflater, boolean cachedOnly) {
        // With cachedOnly, only the cache is consulted, so a font that has not been loaded yet
        // gives null and takes the failure path.
        Typeface typeface = cachedOnly ? ResourcesCompat.getCachedFont(context, id) : ResourcesCompat.getFont(context, id);
        if (callback != null) {
            if (typeface != null) {
                callback.onFontRetrieved(typeface, true);
            } else {
                callback.onFontRetrievalFailed(-3);
            }
        }
        return typeface;
    }
}
