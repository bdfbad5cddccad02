/*
 * Default options: items are not selectable, and no positions can be selected.
 */
package libr;

public abstract class ListItemOptions {

    public boolean isSelectable() {
        return false;
    }

    public boolean canSelect(int[] nPos) {
        return false;
    }
}
