/*
 * Static helpers that look up a color or ColorStateList resource id through Resources, using the
 * given theme to resolve themed values.
 */
package libr;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public abstract class ColorCompat {
    public static ColorStateList getColorStateList(Resources resources, int i, Resources.Theme theme) {
        return resources.getColorStateList(i, theme);
    }

    public static int getColor(Resources resources, int i, Resources.Theme theme) {
        return resources.getColor(i, theme);
    }
}
