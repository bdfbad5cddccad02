/*
 * Wraps an ItemList for for-each loops, and each iterator() call returns a fresh ItemIterator over
 * the same list.
 */
package libr;

import java.util.Iterator;

public final class ItemListIterable implements Iterable, RemovableIterator {
   public final ItemList underlying;

   public ItemListIterable(ItemList underlying) {
      this.underlying = underlying;
   }

   @Override
   public final Iterator iterator() {
      return new ItemIterator(this.underlying);
   }
}
