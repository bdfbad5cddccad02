package libr;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Stands for androidx.fragment FragmentManager as its pop of the top record sees it: the pending
 * actions, the back stack (StackRecord), the record being popped and the back-stack change
 * listeners. Its popBackStackState is TransitionController.performTransition.
 */
public class FragmentStackManager extends TransitionController {
    public Object pendingActions;
    public final ArrayList backStack = new ArrayList();
    public StackRecord transitioningRecord;
    public final ArrayList changeListeners = new ArrayList();

    /** The fragments of a record's operations, in order, without repeats. */
    public static LinkedHashSet fragmentsFromRecord(StackRecord record) {
        LinkedHashSet set = new LinkedHashSet();
        for (TransactionOp op : record.ops) {
            if (op.fragment != null) {
                set.add(op.fragment);
            }
        }
        return set;
    }
}
