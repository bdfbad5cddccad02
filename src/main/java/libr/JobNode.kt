/*
 * A node tied to a job that can detach itself. If this node is the job's whole state, remove swaps
 * that state for EmptyNodes.empty. Otherwise it puts a removal marker wrapping the following node
 * into this node's next link and finishes that node's removal.
 */
package libr

internal abstract class JobNode : LockFreeNode(), DisposableHandle, Incomplete, ChildHandle {
    /**
     * This must be assigned before remove or toString runs, because both read it.
     */
    lateinit var job: JobSupport

    final override val parentHandle: NodeList? get() = null
    final override val handlesException: Boolean get() = true

    abstract override fun onCancellation(cause: Throwable?)

    final override fun toString(): String {
        return "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
    }

    // Detaches this node from its job: resets the job's state if it is this node,
    // otherwise unlinks the node from the list it belongs to.
    final override fun remove() {
        val owner = job
        while (true) {
            val currentState = owner.state
            if (currentState !is JobNode) {
                // The list branch runs only when the job's state is incomplete with a non-null
                // parentHandle. Every other case returns with nothing changed.
                if (currentState is Incomplete && currentState.parentHandle != null) {
                    while (true) {
                        val next = nextNode
                        // If the next link already holds a marker or points back at this node, the
                        // method stops without changing anything.
                        if (next is RemovedMarker) {
                            next.payload
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as LockFreeNode
                        val removedRef = LockFreeNode.removedRefUpdater
                        var removed = removedRef.get(node) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(node)
                            removedRef.lazySet(node, removed)
                        }
                        do {
                            val updater = LockFreeNode.nextUpdater
                            if (updater.compareAndSet(this, next, removed)) {
                                node.finishRemove()
                                return
                            }
                        } while (updater.get(this) === next)
                    }
                }
                return
            }
            if (currentState !== this) {
                return
            }
            // CAS from this node to the empty state. If the state moves first, the outer loop
            // reads it again and chooses a branch anew.
            do {
                val updater = JobSupport.stateUpdater
                if (updater.compareAndSet(owner, currentState, EmptyNodes.empty)) return
            } while (updater.get(owner) === currentState)
        }
    }
}
