/*
 * Iterates an ArrayBackedMap slot by slot, returning entries, keys or values depending on kind.
 * Each next call does four things. It checks that the map's modCount still matches the value
 * captured at construction, returns the current slot and records it as lastIndex. Then it calls
 * skipRemovedSlots to advance index to the next slot to visit.
 */
package libr;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ContainerIterator
    extends ArrayMapIterator
    implements Iterator, MutableIteratorMarker
{
	// 0: entries, 1: keys, otherwise values
	public final int kind;
	
	public ContainerIterator( ArrayBackedMap map, int kind )
	{
		this.kind = kind;
		Intrinsics.checkNotNullParameter( map, "map" );
		super( 0 );
		// lastIndex -1 marks that no element has been returned yet, and expectedModCount is taken
		// after the map is stored so later changes to the map are detected.
		this.map = map;
		this.lastIndex = -1;
		this.expectedModCount = ((ArrayBackedMap) this.map).modCount;
		// Positions index on the first slot before any next call, so hasNext-style checks see it
		// immediately.
		this.skipRemovedSlots();
	}
	
	@Override
	public final Object next()
	{
		Object next;
		ArrayBackedMap map2;
		Object[] values2;
		final int kind;
		ArrayBackedMap map;
		MapEntry next1;
		Object o2;
		kind = this.kind;
		switch ( kind )
		{
			case 0:
			{
				this.checkModification();
				int n5 = this.index;
				map = (ArrayBackedMap) this.map;
				// Reaching map.size means no slots remain, so next throws NoSuchElementException
				// instead of reading past the arrays.
				if ( n5 >= map.size )
					throw new NoSuchElementException();
				this.index = n5 + 1;
				this.lastIndex = n5;
				// Entries are built from the map and the slot index.
				next1 = new MapEntry( map, n5 );
				this.skipRemovedSlots();
				return next1;
			}
			case 1:
			{
				this.checkModification();
				int n5 = this.index;
				map = (ArrayBackedMap) this.map;
				if ( n5 >= map.size )
					throw new NoSuchElementException();
				this.index = n5 + 1;
				this.lastIndex = n5;
				o2 = map.keys[ n5 ];
				this.skipRemovedSlots();
				return o2;
			}
		}
		this.checkModification();
		int n5 = this.index;
		map2 = (ArrayBackedMap) this.map;
		if ( n5 >= map2.size) throw new NoSuchElementException();
		this.index = n5 + 1;
		this.lastIndex = n5;
			values2 = map2.values;
			Intrinsics.checkNotNull( values2 );
			// Reads at lastIndex, which equals the slot just consumed, before skipping ahead.
			next = values2[ this.lastIndex ];
			this.skipRemovedSlots();
		return next;
		
	}

}
