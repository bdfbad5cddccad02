/*
 * Turns a single View.OnClickListener class into six click behaviours, chosen by the integer kind
 * given at construction, with target cast to the type that kind expects. Kinds 0 to 4 in turn
 * refresh a toolbar delegate's menu, open or close a start drawer, forward dialog-button messages,
 * swap a two-state switcher and apply a navigation-menu selection. Any other kind collapses a
 * Toolbar's action view. The cast runs on each click, so a kind paired with a target of the wrong
 * type fails with ClassCastException only when clicked.
 */
package libr;

import android.os.Message;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.NavigationMenuItemView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed per instance; picks the switch branch in onClick and so decides which type target has
     * to be.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ToolbarDelegate toolbarDelegate = (ToolbarDelegate) this.target;
                toolbarDelegate.invalidateMenu();
                return;
            case 1:
                DrawerStateHandler drawerStateHandler = (DrawerStateHandler) this.target;
                drawerStateHandler.getClass();
                DrawerLayout drawerLayout = drawerStateHandler.getLayout();
                // Lock mode 2 (locked open) blocks closing and 1 (locked closed) blocks opening.
                // Visibility is tested first, so a visible drawer that is not locked open closes
                // rather than reopening.
                int drawerLockMode = drawerLayout.getDrawerLockMode(8388611);
                if (drawerLayout.isDrawerVisible(8388611) && drawerLockMode != 2) {
                    drawerLayout.closeDrawer(8388611);
                    return;
                } else {
                    if (drawerLockMode != 1) {
                        // Throws IllegalArgumentException when no start drawer exists.
                        drawerLayout.openDrawer(8388611);
                        return;
                    }
                    return;
                }
            case 2:
                ActionMessages action = (ActionMessages) this.target;
                Message message;
                // The clicked view is matched by identity against the three stored views.
                // Message.obtain copies the stored message, so the template stays usable for later
                // clicks. A matched view whose message is null sends nothing.
                if (view == action.firstView && action.firstMessage != null) {
                    message = Message.obtain(action.firstMessage);
                } else if (view == action.secondView && action.secondMessage != null) {
                    message = Message.obtain(action.secondMessage);
                } else if (view == action.thirdView && action.thirdMessage != null) {
                    message = Message.obtain(action.thirdMessage);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs for every click in this branch, even when no view matched, posting what=1
                // with the dialog to the handler.
                action.handler.obtainMessage(1, action.dialog).sendToTarget();
                return;
            case 3:
                CasSwitcher casSwitcher = (CasSwitcher) this.target;
                // Only states 1 and 2 swap with each other; any other state makes the click do
                // nothing.
                int stateState = casSwitcher.state;
                if (stateState == 2) {
                    casSwitcher.select(1);
                    return;
                } else {
                    if (stateState == 1) {
                        casSwitcher.select(2);
                        return;
                    }
                    return;
                }
            case 4:
                boolean checked;
                NavigationMenuItemView menuItem = (NavigationMenuItemView) view;
                MenuItemHolder menuItemHolder = (MenuItemHolder) this.target;
                MenuState menuState2 = menuItemHolder.menuState;
                // updating is raised for the length of the selection callback and cleared
                // afterwards, whatever the callback returns.
                if (menuState2 != null) {
                    menuState2.updating = true;
                }
                MenuItemImpl itemData = menuItem.getItemData();
                boolean invoked = menuItemHolder.callback.onItemSelected(itemData, menuItemHolder, 0);
                // The item is marked checked only when it exists, is checkable and the callback
                // returned true; only in that case is refresh called.
                if (itemData != null && itemData.isCheckable() && invoked) {
                    menuItemHolder.menuState.setChecked(itemData);
                    checked = true;
                } else {
                    checked = false;
                }
                MenuState menuState3 = menuItemHolder.menuState;
                if (menuState3 != null) {
                    menuState3.updating = false;
                }
                if (checked) {
                    menuItemHolder.refresh();
                    return;
                }
                return;
            // Any kind outside 0 to 4 lands here, so target must be a Toolbar.
            default:
                Toolbar toolbar = (Toolbar) this.target;
                // Collapses the expanded action view; with none expanded the click does nothing.
                toolbar.collapseActionView();
                return;
        }
    }
}
