package libr;

/** Stands for appcompat MenuItemImpl as the menu-popup copies pass it; declares nothing. */
public class MenuItemData {
}
