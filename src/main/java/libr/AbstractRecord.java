/*
 * Abstract type that adds no members to BaseVerifierFragment; subclasses extend it directly.
 */
package libr;

public abstract class AbstractRecord extends BaseVerifierFragment {
}
