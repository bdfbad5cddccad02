package libr;

/** A map-ready callback waiting for the map delegate. */
public interface MapCallback {
}
