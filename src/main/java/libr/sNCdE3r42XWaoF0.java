package libr;

/**
 * R8-renamed styleable holder read by LayoutAttributes. The attribute list cannot be identified
 * among the present resources, so the array is empty and nothing is read.
 */
public final class sNCdE3r42XWaoF0 {
    public static final int[] ql3tKeDgnqjXGfP = new int[0];
}
