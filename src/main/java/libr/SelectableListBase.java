/*
 * Random-access list base that adds a switch for enabling selection.
 */
package libr;

import java.util.RandomAccess;

public abstract class SelectableListBase extends java.util.AbstractList implements RandomAccess, ListContract {
    abstract public void setSelectable(boolean enabled);

}
