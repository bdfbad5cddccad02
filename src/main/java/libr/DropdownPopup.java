package libr;

import android.content.Context;
import android.widget.ListView;

/** Stands for appcompat DropDownListView. */
public class DropdownPopup extends ListView {
    public final boolean hijackFocus;
    public boolean listSelectionHidden;

    public DropdownPopup(Context context, boolean hijackFocus) {
        super(context);
        this.hijackFocus = hijackFocus;
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
