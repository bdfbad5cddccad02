/*
 * Mutable holder for one boolean selection flag, read and written directly.
 */
package libr;

public final class FlagHolder {
    public boolean selected;

    public FlagHolder() {
        super();
    }
}
