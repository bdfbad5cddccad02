package libr;

/** The civil court lists' request error listener: logs the failure (ErrorCallback kind 8). */
public final class RequestErrorListener extends ErrorCallback {
    public RequestErrorListener(int kind) {
        super(kind);
    }
}
