package libr

// Stands for kotlinx.coroutines Incomplete (job state) with the completion-handler calls of JobNode.
interface Incomplete {
    val parentHandle: NodeList?
    val handlesException: Boolean
    fun onCancellation(cause: Throwable?)
    fun invoke(cause: Throwable?)
}
