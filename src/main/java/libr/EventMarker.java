/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package libr;

public interface EventMarker {}
