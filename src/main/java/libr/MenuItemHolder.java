package libr;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Stands for material's NavigationMenuPresenter as its item click uses it: the menu's item action
 * (callback), the adapter state (menuState) and the menu view update (refresh).
 */
public abstract class MenuItemHolder {
    public MenuState menuState;
    public Callback callback;

    public abstract void refresh();

    public interface Callback {
        boolean onItemSelected(MenuItemImpl item, MenuItemHolder holder, int flags);
    }
}
