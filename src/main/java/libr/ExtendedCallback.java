/*
 * Marker interface extending BaseCallback that adds no members of its own.
 */
package libr;

public interface ExtendedCallback extends BaseCallback {

}
