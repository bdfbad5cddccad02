package libr;

/** Marker interface of BaseSpan. */
public interface SpanMarker {
}
