package libr;

/** Stands for androidx.core ViewPropertyAnimatorListenerAdapter: start, end (run) and cancel do nothing. */
public abstract class AnimationListenerBase {
    public void start() {
    }

    public void run() {
    }

    public void cancel() {
    }
}
