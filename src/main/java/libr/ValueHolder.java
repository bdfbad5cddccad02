/*
 * Mutable holder pairing an int count with a float weight.
 */
package libr;

public final class ValueHolder {
    public int count;
    public float weight;
}
