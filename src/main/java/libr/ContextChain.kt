package libr

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine context built as a chain of elements: [element] is the most recently
 * appended element, [left] is the rest of the chain.
 */
class ContextChain(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first, so it wins over older elements with the same
            // key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is ContextChain) {
                cur = next
            } else {
                // The innermost left is not a chain, so it answers the lookup itself.
                return next[key]
            }
        }
    }

    /**
     * Folds the older part first, so elements are visited oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed, so this node is reused as is.
            newLeft === left -> this
            // A lone remaining element stands in for a one-element chain.
            newLeft === EmptyCoroutineContext -> element
            else -> ContextChain(newLeft, element)
        }
    }

    /**
     * Number of elements in the chain.
     */
    private fun size(): Int {
        var cur: CoroutineContext = this
        // Counts this element plus the non-chain innermost left. ((A,B),C) gives 3.
        var count = 2
        while (true) {
            cur = (cur as? ContextChain)?.left ?: return count
            if (cur !is ContextChain) return count
            count++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        this[element.key] == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextChain) return false
        if (other.size() != size()) return false
        // Equal when both chains have the same size and every element of this chain is in the other.
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next is ContextChain) {
                cur = next
            } else {
                // The innermost left is expected to be a single Element.
                return other.contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("", ElementKeyAccess.toStringFold) + "]"

    /**
     * Fold step that joins the elements with ", ".
     */
    private object ElementKeyAccess {
        val toStringFold: (String, CoroutineContext.Element) -> String =
            { acc, element ->
                if (acc.isEmpty()) element.toString()
                else "$acc, $element"
            }
    }
}
