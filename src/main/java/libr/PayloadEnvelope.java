/*
 * Holds a byte payload together with the objects, key spec, codec, version, label and owner that
 * go with it, all fixed at construction.
 */
package libr;

import java.util.Arrays;

public final class PayloadEnvelope {
    public final Object first;
    public final Object second;
    public final byte[] data;
    public final KeySpec keySpec;
    public final Codec codec;
    public final int version;
    public final String label;
    public final NoMpzAGN1WLpxLn owner;

    public PayloadEnvelope(Object first, Object second, byte[] data,
                           KeySpec keySpec, Codec codec, int version,
                           String label, NoMpzAGN1WLpxLn owner) {
        this.first = first;
        this.second = second;
        // Copying means later writes to the caller's array do not reach this envelope; a null data
        // argument throws NullPointerException on data.length.
        this.data = Arrays.copyOf(data, data.length);
        this.keySpec = keySpec;
        this.codec = codec;
        this.version = version;
        this.label = label;
        this.owner = owner;
    }
}
