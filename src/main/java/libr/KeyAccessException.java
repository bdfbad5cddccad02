package libr;

/** Stands for the gms RuntimeRemoteException: an unchecked wrapper of a remote failure. */
public class KeyAccessException extends RuntimeException {
    public KeyAccessException(Throwable cause) {
        super(cause);
    }
}
