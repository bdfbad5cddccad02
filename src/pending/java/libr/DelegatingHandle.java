/*
 * Wraps an Item, handing it to the CopyOnWriteBase constructor and also keeping it in a final
 * field that getDelegate returns unchanged.
 */
package libr;

public final class DelegatingHandle extends CopyOnWriteBase implements ProtoMessage {
    private final Item delegate;

    @Override
    public final Item getDelegate() {
        return delegate;
    }

    public DelegatingHandle(Item delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    /**
     * Cloning goes through duplicate() instead of Object.clone.
     */
    @Override
    public final Object clone() {
        return duplicate();
    }
}
