/*
 * Holds a popup window built from a context, attributes and a default style. Callers set the
 * anchor view and the pending runnable directly. Each call to createDropDownListView returns a new
 * DropdownPopup carrying the given focus flag.
 */
package libr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/** Stands for appcompat ListPopupWindow: its popup window, anchor and pending resize runnable. */
public class DropdownOwner {
    public final PopupWindow popupWindow;
    public View anchor;
    public Runnable pendingRunnable;

    public DropdownOwner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.popupWindow = new PopupWindow(context, attributeSet, defStyleAttr);
    }

    public DropdownPopup createDropDownListView(Context context, boolean hijackFocus) {
        return new DropdownPopup(context, hijackFocus);
    }
}
