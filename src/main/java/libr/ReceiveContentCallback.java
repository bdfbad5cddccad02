package libr;

/** Stands for androidx.core OnReceiveContentListener as ReceiveContentAdapter holds it. */
public interface ReceiveContentCallback {
}
