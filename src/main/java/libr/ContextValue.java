package libr;

/** Stands for kotlin.coroutines.CoroutineContext: only fold and plus. */
public interface ContextValue {
    Object fold(Object initial, FoldOperation operation);

    ContextValue plus(ContextValue context);
}
