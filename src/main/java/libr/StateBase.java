/*
 * A coroutine context element: found by its key, and removable by key.
 */
package libr;

/** Stands for kotlin.coroutines.CoroutineContext.Element. */
public interface StateBase extends ContextValue {
    ContextKey getKey();

    ContextValue get(ContextKey key);

    StateBase minusKey(ContextKey key);
}
