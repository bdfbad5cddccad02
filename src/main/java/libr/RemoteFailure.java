package libr;

/** Stands for play-services RuntimeRemoteException / an unchecked failure with a message or cause. */
public class RemoteFailure extends RuntimeException {
    public RemoteFailure(String message) {
        super(message);
    }

    public RemoteFailure(Throwable cause) {
        super(cause);
    }
}
