package libr;

/** Stands for kotlin.coroutines.Continuation with its resume(value) call. */
public interface Continuation2 {
    void resume(Object value);
}
