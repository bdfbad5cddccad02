/*
 * Empty abstract base type; it declares no members, so subclasses inherit nothing from it.
 */
package libr;

public abstract class AbstractMarker {
}
