/*
 * An abstract ContainerBase subtype that adds no members of its own.
 */
package libr;

public abstract class LayoutBase extends ContainerBase {
}
