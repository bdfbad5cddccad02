package libr;

/**
 * Styleable holder read by LayoutAttributes. The attribute list cannot be identified
 * among the present resources, so the array is empty and nothing is read.
 */
public final class LayoutStyleable {
    public static final int[] ATTRIBUTES = new int[0];
}
