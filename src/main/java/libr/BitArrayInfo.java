package libr;

import com.google.zxing.common.BitArray;

/** The bits of an RSS-expanded symbol (zxing BitArray) with their length. */
public class BitArrayInfo {
    public final BitArray bits;
    public final int bitLength;

    public BitArrayInfo(BitArray bits) {
        this.bits = bits;
        this.bitLength = bits.getSize();
    }
}
