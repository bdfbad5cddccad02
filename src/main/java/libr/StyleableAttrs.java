package libr;

/**
 * Styleable holder read by StyleAttributes. The attribute list cannot be identified among the
 * present resources, so the array is empty and nothing is read.
 */
public final class StyleableAttrs {
    public static final int[] TEXT_STYLE = new int[0];
}
