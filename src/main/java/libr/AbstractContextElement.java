/*
 * Base for a context element that is itself a one-entry context under its own key. Lookup and key
 * removal go to ElementDefaults, and fold applies the operation to this element once.
 */
package libr;

public abstract class AbstractContextElement implements StateBase {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override // libr.StateBase
    public StateBase minusKey(ContextKey contextKey) {
        return ElementDefaults.minusKeyOf(this, contextKey);
    }

    @Override // libr.StateBase
    public ContextValue get(ContextKey contextKey) {
        return ElementDefaults.getElement(this, contextKey);
    }

    @Override // libr.StateBase
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final ContextValue plus(ContextValue contextValue) {
        Intrinsics.checkNotNullParameter(contextValue, "context");
        // Adding the empty context returns this element unchanged. Otherwise the other context is
        // folded, starting from this element, with ElementKeyAccess combining each step.
        return contextValue == EmptyContext.INSTANCE ? this : (ContextValue) contextValue.fold(this, ElementKeyAccess.INSTANCE);
    }

    @Override // libr.ContextValue
    public final Object fold(Object obj, FoldOperation operation) {
        return operation.invoke(obj, this);
    }
}
