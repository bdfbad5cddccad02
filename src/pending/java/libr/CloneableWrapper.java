package libr;

public final class CloneableWrapper extends CopyOnWriteBase implements ProtoMessage {

    @Override
    public final MessageInstance getWrapped() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }

    public CloneableWrapper(MessageInstance defaultInstance) {
        super(defaultInstance);
    }
}
