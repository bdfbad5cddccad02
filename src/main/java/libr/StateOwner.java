/*
 * Marker type extending StateBase with no members of its own.
 */
package libr;

public interface StateOwner extends StateBase {
}
