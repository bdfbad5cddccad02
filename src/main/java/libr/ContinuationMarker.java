package libr;

/** Stands for kotlin.coroutines.jvm.internal.CoroutineStackFrame. */
public interface ContinuationMarker {
    ContinuationMarker getCallerFrame();
}
