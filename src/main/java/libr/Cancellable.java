package libr;

/** Stands for androidx.activity.Cancellable (package-private there). */
public interface Cancellable {
    void cancel();
}
