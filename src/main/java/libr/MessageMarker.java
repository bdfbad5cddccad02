/*
 * Empty interface with no methods, used only as a type marker.
 */
package libr;

public interface MessageMarker {}
