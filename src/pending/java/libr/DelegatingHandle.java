package libr;

public final class DelegatingHandle extends CopyOnWriteBase implements ProtoMessage {
    @Override
    public final Item getDelegate() {
        return delegate;
    }

    public DelegatingHandle(Item delegate) {
        super(delegate);
    }

    /**
     * Cloning goes through duplicate() instead of Object.clone.
     */
    @Override
    public final Object clone() {
        return duplicate();
    }
}
