/*
 * Turns an 84-bit input into text. parseInformation rejects any other length, appends two fields
 * through base-class helpers, and then may append a parenthesised identifier followed by a date
 * unpacked from one number. getRemainder and appendCompressedValue split a single number at five
 * decimal digits. The high part goes in parentheses after the prefix, and the low part is
 * returned.
 */
package libr;

public final class ExpandedDateDecoder extends WeightDecoderBase {

    public final String applicationIdentifier;
    public final String prefix;

    public ExpandedDateDecoder(BitArrayInfo bitArrayInfo, String firstAIdigits, String lastAIdigit) {
        super(bitArrayInfo);
        this.applicationIdentifier = lastAIdigit;
        this.prefix = firstAIdigits;
    }

    @Override
    public final String parseInformation() throws DecodeException {
        // Any length other than exactly 84 bits fails with the shared DecodeException instance.
        if (((BitArrayInfo)this.information).bitLength != 84) {
            throw DecodeException.instance;
        }

        StringBuilder sb = new StringBuilder();
        appendField(8, sb);
        appendBits(sb, 48, 20);

        int day = PrimitiveSet.extractBits(68, 16, (BitArrayInfo) ((PrimitiveSet) this.generalDecoder).value);
        // The value 38400 skips the bracketed date entirely. Any other value v is unpacked as day
        // = v % 32, month = (v / 32) % 12 + 1 and year = v / 384, so v = 12345 gives day 25, month
        // 2, year 32, appended as 320225.
        if (day != 38400) {
            sb.append('(');
            sb.append(this.applicationIdentifier);
            sb.append(')');

            int daysCount = day % 32;
            day /= 32;
            int monthCount = day % 12 + 1;
            day /= 12;

            // Here day holds the year. Each part below 10 gets a leading zero, so v = 0 yields
            // 000100.
            if (day / 10 == 0) {
                sb.append('0');
            }
            sb.append(day);
            if (monthCount / 10 == 0) {
                sb.append('0');
            }
            sb.append(monthCount);
            if (daysCount / 10 == 0) {
                sb.append('0');
            }
            sb.append(daysCount);
        }
        return sb.toString();
    }

    @Override
    public final int getRemainder(int i) {
        return i % 100000;
    }

    /**
     * With i10 = 3012345 this writes '(' plus the prefix plus '30)', while getRemainder(3012345)
     * returns 12345.
     */
    @Override
    public final void appendCompressedValue(int i10, StringBuilder sb) {
        sb.append('(');
        sb.append(this.prefix);
        sb.append(i10 / 100000);
        sb.append(')');
    }

}
