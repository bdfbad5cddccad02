/*
 * Abstract subclass of BaseSheet that adds no members or behavior of its own.
 */
package libr;

public abstract class AbstractPanel extends BaseSheet {
}
