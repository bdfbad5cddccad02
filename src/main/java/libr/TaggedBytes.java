/*
 * Pairs an integer tag with a byte array in final fields.
 */
package libr;

public final class TaggedBytes {

    public final int tag;
    public final byte[] bytes;

    public TaggedBytes(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }
}
