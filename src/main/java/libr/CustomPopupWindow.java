/*
 * A final PopupWindow subclass whose one constructor passes context, attributes, style attribute
 * and style resource unchanged to PopupWindow.
 */
package libr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class CustomPopupWindow extends PopupWindow {
    public CustomPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
