/*
 * Empty abstract class with no members; subclasses gain only its type.
 */
package libr;

public abstract class MarkerBase {}
