/*
 * Pairs a MenuItemData owner with a mutable active flag.
 */
package libr;

public final class FlagHolder2 implements Flaggable {
    public final MenuItemData owner;
    public boolean active;

    public FlagHolder2(MenuItemData menuItem) {
        this.owner = menuItem;
    }
}
