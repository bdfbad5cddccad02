/*
 * Declares two no-argument callbacks, named for confirming and dismissing, that implementers
 * supply.
 */
package libr;

public interface ActionCallback2 {

    void onConfirm();

    void onDismiss();
}
