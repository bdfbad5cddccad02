package libr;

/** Stands for kotlin.coroutines.CoroutineContext.Key. */
public class ContextKey {
    /** Key of the uncaught-exception handler element (CoroutineExceptionHandler.Key). */
    public static final ContextKey EXCEPTION_HANDLER = new ContextKey();
}
