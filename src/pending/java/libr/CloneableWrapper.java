/*
 * Exposes an Item passed to the superclass constructor through getWrapped, and implements clone
 * with copyInstance.
 */
package libr;

public final class CloneableWrapper extends CopyOnWriteBase implements ProtoMessage {

    @Override
    public final Item getWrapped() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        // This override declares no CloneNotSupportedException, so callers need not catch it.
        return copyInstance();
    }

    public CloneableWrapper(Item defaultInstance) {
        super(defaultInstance);
    }
}
