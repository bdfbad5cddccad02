package libr;

/** A serial executor's turn: release hands the turn to the next queued task. */
public interface ReleasableLock {
    void release();
}
