package libr

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Stands for kotlinx.coroutines LockFreeLinkedListNode: only what JobNode and RemovedMarker use.
open class LockFreeNode {
    @Volatile @JvmField var next: Any? = this
    @Volatile @JvmField var removedRef: Any? = null

    val nextNode: Any? get() = next

    // Unlinking from the previous node is not modelled here.
    fun finishRemove() {}

    companion object {
        @JvmField val nextUpdater: AtomicReferenceFieldUpdater<LockFreeNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "next")
        @JvmField val removedRefUpdater: AtomicReferenceFieldUpdater<LockFreeNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "removedRef")
    }
}
