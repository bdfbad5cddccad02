package libr;

/** Stands for kotlinx.coroutines CompletionHandlerBase: a (Throwable?) -> Unit handler. */
public abstract class CompletionHandler {
    public abstract void invoke(Throwable cause);

    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return UnitValue.INSTANCE;
    }
}
