package libr;

/** Stands for androidx.core ViewPropertyAnimatorListener: start and end of an animation set. */
public interface ActionStep {
    void start();

    void run();
}
