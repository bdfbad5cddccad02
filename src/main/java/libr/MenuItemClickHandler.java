package libr;

/** Stands for appcompat MenuAdapter: the menu whose item action a click runs. */
public class MenuItemClickHandler {
    public MenuModel handler;
}
