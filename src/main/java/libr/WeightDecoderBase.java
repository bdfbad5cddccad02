/*
 * Builds parts of a decoded barcode string from the bit data given at construction. appendField
 * writes a 14-digit item number and computes its check digit. appendBits reads a weight of
 * weightSize bits, lets the subclass append a code and adjust the value, then writes it padded.
 */
package libr;

/** Stands for zxing AI013x0xDecoder: GTIN and weight fields of an RSS-expanded symbol. */
public abstract class WeightDecoderBase {
    public final Object information;
    public final Object generalDecoder;

    public WeightDecoderBase(BitArrayInfo information) {
        this.information = information;
        this.generalDecoder = new PrimitiveSet(information);
    }

    public abstract String parseInformation() throws DecodeException;

    /** checkWeight. */
    public abstract int getRemainder(int weight);

    /** addWeightCode. */
    public abstract void appendCompressedValue(int weight, StringBuilder buf);

    /** encodeCompressedGtin: "(01)9", four 3-digit blocks from currentPos, then the check digit. */
    public final void appendField(int currentPos, StringBuilder buf) {
        buf.append("(01)");
        int initialPosition = buf.length();
        buf.append('9');
        BitArrayInfo bits = (BitArrayInfo) information;
        for (int i = 0; i < 4; i++) {
            // Three digits are written per block: the two checks add zeros below 100 and below 10,
            // so 7 becomes 007 and 45 becomes 045.
            int block = PrimitiveSet.extractBits(currentPos + 10 * i, 10, bits);
            if (block / 100 == 0) {
                buf.append('0');
            }
            if (block / 10 == 0) {
                buf.append('0');
            }
            buf.append(block);
        }
        int checkDigit = 0;
        // Weighs the 13 digits after "(01)", 3 at even positions and 1 at odd. For 9012345678901
        // the sum is 105 + 20 = 125, 125 % 10 = 5, and the check digit is 10 - 5 = 5.
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(i + initialPosition) - '0';
            checkDigit += (i & 1) == 0 ? 3 * digit : digit;
        }
        // A sum ending in 0 gives 10 here, which is written as 0.
        checkDigit = 10 - (checkDigit % 10);
        buf.append(checkDigit == 10 ? 0 : checkDigit);
    }

    /** encodeCompressedWeight: the weight code, then the weight padded to six digits. */
    public final void appendBits(StringBuilder buf, int currentPos, int weightSize) {
        int originalWeight = PrimitiveSet.extractBits(currentPos, weightSize, (BitArrayInfo) information);
        appendCompressedValue(originalWeight, buf);
        // The code is appended from the raw value; the number written after it is the value
        // getRemainder returns.
        int weight = getRemainder(originalWeight);
        // Adds one zero for each of 100000 down to 10 that the weight is below, so 1234 becomes
        // 001234.
        int divisor = 100000;
        for (int i = 0; i < 5; i++) {
            if (weight / divisor == 0) {
                buf.append('0');
            }
            divisor /= 10;
        }
        buf.append(weight);
    }
}
