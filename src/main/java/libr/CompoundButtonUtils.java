/*
 * Static helper that returns a CompoundButton's button drawable through the platform getter.
 */
package libr;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public abstract class CompoundButtonUtils {
    public static Drawable buttonDrawableOf(CompoundButton compoundButton) {
        return compoundButton.getButtonDrawable();
    }
}
