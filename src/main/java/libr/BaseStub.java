/*
 * Shared abstract base type with no members of its own.
 */
package libr;

public abstract class BaseStub {}
