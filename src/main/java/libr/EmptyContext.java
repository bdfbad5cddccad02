/*
 * A single shared context that holds nothing.
 */
package libr;

/** Stands for kotlin.coroutines.EmptyCoroutineContext: holds no element. */
public final class EmptyContext implements StateBase {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextKey getKey() {
        return null;
    }

    @Override
    public ContextValue get(ContextKey key) {
        return null;
    }

    @Override
    public StateBase minusKey(ContextKey key) {
        return this;
    }

    /**
     * There are no elements, so the operation is never called and the initial value comes back as
     * is.
     */
    @Override
    public Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    /**
     * Adding to the empty context yields the added context itself.
     */
    @Override
    public ContextValue plus(ContextValue context) {
        return context;
    }
}
