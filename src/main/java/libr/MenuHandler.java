package libr;

import android.content.Context;

/** Stands for appcompat MenuPresenter (the members PopupMenuBase implements). */
public interface MenuHandler {
    int getId();

    void initForMenu(Context context, MenuModel menu);

    boolean onSubMenuSelected(MenuItemData subMenu);

    boolean onCloseSubMenu(MenuItemData subMenu);
}
