/*
 * Two fixed int arrays of attribute ids, two and seven entries long. Both are filled once when the
 * class loads and are shared through public static fields.
 */
package libr;

public abstract class StyleAttrs {
    public static final int[] attrsSet1;
    public static final int[] attrsSet2;

    static {
        int[] iArr = new int[2];
        iArr[0] = 2130969215;
        iArr[1] = 2130969644;
        attrsSet1 = iArr;
        int[] iArr2 = new int[7];
        iArr2[0] = 16842931;
        iArr2[1] = 2130969232;
        iArr2[2] = 2130969233;
        iArr2[3] = 2130969234;
        iArr2[4] = 2130969283;
        iArr2[5] = 2130969293;
        iArr2[6] = 2130969294;
        attrsSet2 = iArr2;
    }
}
