package libr

// Stands for kotlinx.coroutines CancelHandler: a JobNode called with the cancellation cause.
internal abstract class CancelHandlerNode : JobNode() {
    abstract override fun invoke(cause: Throwable?)
}
