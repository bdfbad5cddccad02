package libr

// Stands for kotlinx.coroutines NonDisposableHandle.
object NoHandle : DisposableHandle {
    override fun remove() {}
}
