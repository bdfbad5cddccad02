package libr;

/** A lifecycle step deferred until the map delegate exists; level orders the steps. */
public interface DeferredCallback {
    void invoke();

    int getLevel();
}
