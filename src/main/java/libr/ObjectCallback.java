/*
 * Callback that receives one untyped value and returns nothing.
 */
package libr;

public interface ObjectCallback {
    void accept(Object obj);
}
