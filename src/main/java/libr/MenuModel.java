package libr;

import android.view.MenuItem;
import java.util.ArrayList;

/** Stands for appcompat MenuBuilder: its items and the item action. */
public class MenuModel {
    public final ArrayList<MenuItem> items = new ArrayList<>();

    public MenuItem getItem(int index) {
        return items.get(index);
    }

    /** performItemAction: true when the item was handled. */
    public boolean handleItemClick(MenuItem item, MenuHandler presenter, int flags) {
        return item != null && item.isEnabled();
    }
}
