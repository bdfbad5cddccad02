package libr;

import androidx.appcompat.view.menu.MenuItemImpl;

/** Stands for NavigationMenuAdapter: updating suspends updates, setChecked checks one item. */
public abstract class MenuState {
    public boolean updating;

    public abstract void setChecked(MenuItemImpl item);
}
