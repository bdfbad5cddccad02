package libr;

/** Marker of ItemListIterable (kotlin KMappedMarker role); declares nothing. */
public interface RemovableIterator {
}
