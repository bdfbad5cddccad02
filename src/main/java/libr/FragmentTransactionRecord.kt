package libr

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A fragment transaction under the names the screens use: op 1 adds, op 2 replaces, and
 * transition is the transit constant (4097 = TRANSIT_FRAGMENT_OPEN).
 */
class FragmentTransactionRecord(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    var transition: Int = 0
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun addOperation(containerViewId: Int, fragment: Fragment, tag: String?, op: Int) {
        when (op) {
            1 -> transaction.add(containerViewId, fragment, tag)
            2 -> transaction.replace(containerViewId, fragment, tag)
            else -> throw IllegalArgumentException("Unknown op $op")
        }
    }

    fun commit(): Int = transaction.commit()
}
