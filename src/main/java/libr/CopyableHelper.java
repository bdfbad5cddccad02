/*
 * Concrete Copyable, built empty or from another Copyable through the superclass constructor.
 */
package libr;

public final class CopyableHelper extends Copyable {
    public CopyableHelper() {}

    public CopyableHelper(Copyable copyable) {
        super(copyable);
    }
}
