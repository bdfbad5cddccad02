package libr

// Stands for kotlinx.coroutines DisposableHandle.
interface DisposableHandle {
    fun remove()
}
