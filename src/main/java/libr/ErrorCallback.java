package libr;

/**
 * Receives the exception raised by an operation that failed.
 */
public interface ErrorCallback {
    void onError(Exception e);
}
