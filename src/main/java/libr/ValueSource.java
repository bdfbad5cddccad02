package libr;

// kotlin.jvm.functions.Function0: implementers override invoke() or get(), each defaults to the other.
public interface ValueSource extends BaseCallback, kotlin.jvm.functions.Function0 {

    /**
     * Value supplied to the callback.
     */
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
