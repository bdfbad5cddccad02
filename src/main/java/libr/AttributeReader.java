package libr;

/** Enum-index to value table read by StyleAttributes (never reached while TEXT_STYLE is empty). */
public final class AttributeReader {
    public static final int[] ALIGNMENT_VALUES = new int[0];
}
