package libr;

import java.util.Iterator;

/** The sequence ItemListIterable wraps (an unidentified library type). */
public interface ItemList {
    Iterator iterator();
}
