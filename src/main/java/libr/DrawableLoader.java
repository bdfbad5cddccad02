/*
 * Static helper that passes drawable lookups to ResourcesCompat.getDrawable, which applies the
 * given theme. The private constructor stops it from being instantiated.
 */
package libr;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat.getDrawable under the name the favourites list uses. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
