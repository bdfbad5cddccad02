/*
 * Forwards a touch hotspot position to a view's drawables.
 */
package libr;

import android.view.View;

public abstract class ViewHotspots {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
