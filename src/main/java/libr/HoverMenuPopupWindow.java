/*
 * Popup owner whose dropdown list reports item hover events back to it, which it passes on to an
 * optional outside listener. createDropDownListView makes each new DropdownPopupView report to
 * this object. The two hover methods pass enter and exit events on unchanged, and drop them when
 * hoverListener is null.
 */
package libr;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class HoverMenuPopupWindow extends DropdownOwner implements HoverListener {

  public HoverListener hoverListener;

  public HoverMenuPopupWindow(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  @Override
  public final DropdownPopup createDropDownListView(Context context, boolean hijackFocus) {
    DropdownPopupView view = new DropdownPopupView(context, hijackFocus);
    view.setHoverListener(this);
    return view;
  }

  @Override
  public final void onItemHoverEnter(MenuModel menu, MenuItemData item) {
    if (hoverListener != null) {
      hoverListener.onItemHoverEnter(menu, item);
    }
  }

  @Override
  public final void onItemHoverExit(MenuModel menu, MenuItemData item) {
    if (hoverListener != null) {
      hoverListener.onItemHoverExit(menu, item);
    }
  }

  /**
   * Reflected PopupWindow.setTouchModal(boolean). It is null on SDK levels above 28 or when the
   * lookup fails, so callers must check for null before invoking it.
   */
  public static final Method setTouchModalMethod;

  static {
    Method method = null;

    try {
      if (Build.VERSION.SDK_INT <= 28) {
        Class<?>[] classArr = new Class<?>[] { boolean.class };
        method = PopupWindow.class.getDeclaredMethod("setTouchModal", classArr);
      }
    } catch (NoSuchMethodException ignored) {
    }

    setTouchModalMethod = method;
  }
    
}
