package libr;

import android.view.View;

/** Stands for appcompat AppCompatSpinner.DropdownPopup: the view the popup is anchored to. */
public class PopupAnchor {
    public View view;
}
