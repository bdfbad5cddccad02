package libr;

/** Stands for zxing GeneralAppIdDecoder (package-private there): reads numeric fields of the bits. */
public class PrimitiveSet {
    public final BitArrayInfo value;

    public PrimitiveSet(BitArrayInfo value) {
        this.value = value;
    }

    /** extractNumericValueFromBitArray: bits [pos, pos + bits) as an unsigned number. */
    public static int extractBits(int pos, int bits, BitArrayInfo information) {
        int result = 0;
        for (int i = 0; i < bits; i++) {
            result <<= 1;
            if (information.bits.get(pos + i)) {
                result |= 1;
            }
        }
        return result;
    }
}
