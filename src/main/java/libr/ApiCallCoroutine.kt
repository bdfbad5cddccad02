/*
 * Runs the given block on a FlowCollectCoroutine built from the handle and null.
 */
package libr

suspend fun <R> callApi(flow: ChildHandle, function: suspend FlowCollectCoroutine.() -> R): R {
    return function(FlowCollectCoroutine(flow, null))
}
