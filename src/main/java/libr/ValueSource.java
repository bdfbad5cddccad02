package libr;

public interface ValueSource extends BaseCallback {

    /**
     * Value supplied to the callback.
     */
    Object getValue();
}
