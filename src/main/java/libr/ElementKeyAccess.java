package libr;

/**
 * Fold step of CoroutineContext.plus: drops the accumulator's element with the same key and adds
 * the new element. Only the one-element result is modelled (no combined context type here).
 */
public final class ElementKeyAccess implements FoldOperation {
    public static final ElementKeyAccess INSTANCE = new ElementKeyAccess();

    @Override
    public Object invoke(Object accumulator, Object element) {
        StateBase added = (StateBase) element;
        StateBase rest = ((StateBase) accumulator).minusKey(added.getKey());
        if (rest == EmptyContext.INSTANCE) {
            return added;
        }
        throw new UnsupportedOperationException("combined contexts are not modelled");
    }
}
