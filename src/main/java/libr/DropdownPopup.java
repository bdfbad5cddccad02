/*
 * A ListView that records once, at construction, whether it takes focus; the flag never changes.
 */
package libr;

import android.content.Context;
import android.widget.ListView;

/** Stands for appcompat DropDownListView. */
public class DropdownPopup extends ListView {
    public final boolean hijackFocus;

    public DropdownPopup(Context context, boolean hijackFocus) {
        super(context);
        this.hijackFocus = hijackFocus;
    }
}
