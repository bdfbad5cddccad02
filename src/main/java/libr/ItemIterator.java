/*
 * Adapts an ItemList to a raw Iterator by delegating hasNext and next to the list's own iterator.
 * That iterator is taken once, at construction.
 */
package libr;

import java.util.Iterator;

/** Iterator over an ItemList. */
public final class ItemIterator implements Iterator {
    public final Iterator source;

    public ItemIterator(ItemList list) {
        this.source = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
