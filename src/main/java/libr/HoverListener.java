/*
 * Receives hover enter and exit events for one item of a menu.
 */
package libr;

/** Stands for appcompat MenuItemHoverListener. */
public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemData item);

    void onItemHoverExit(MenuModel menu, MenuItemData item);
}
