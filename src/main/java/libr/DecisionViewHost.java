/*
 * Declares what a host supplies: context, title resource, indexed menu item binding, active state
 * and icon.
 */
package libr;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface DecisionViewHost {
    Context getContext();

    void setTitleRes(int resId);

    void bindItem(MenuItemImpl item, int index);

    boolean isActive();

    Drawable getIcon();
}
