/*
 * Declares a marker interface that only extends Marker2 and adds no members.
 */
package libr;

public interface BaseMarker extends Marker2 {}
