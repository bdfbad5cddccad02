package libr;

import android.content.Context;

/** Stands for appcompat MenuPopupWindow.MenuDropDownListView: a drop-down list with a hover listener. */
public class DropdownPopupView extends DropdownPopup {
    public HoverListener hoverListener;

    public DropdownPopupView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
