/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package libr;

public interface Action {
    void execute();
}
