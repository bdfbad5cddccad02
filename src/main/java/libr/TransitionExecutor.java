/*
 * Runs a transition for the most recent back stack record of a FragmentStackManager. If the stack
 * is non-empty, the last record becomes the manager's transitioning record. Each op in it that has
 * a fragment is flagged as transitioning, and then performTransition fills the caller's lists.
 * Change listeners are consulted only when there are listeners and at least one transition record.
 */
package libr;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class TransitionExecutor implements TransitionOperation {

    /**
     * All state read and written here (back stack, transitioning record, change listeners) lives
     * on this manager.
     */
    public final FragmentStackManager manager;

    public TransitionExecutor(final FragmentStackManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean canTransition(final ArrayList mTransitions, final ArrayList mIsRecordPop) {
        // The pending-action string is only built when verbose logging is enabled for the
        // FragmentManager tag, and the result is discarded.
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.manager.pendingActions);
        }
        final FragmentStackManager manager = this.manager;
        final ArrayList backStack = manager.backStack;
        int result = 0;
        // With an empty back stack nothing is marked and the method returns false.
        if (!backStack.isEmpty()) {
            final int lastIndex = backStack.size() - 1;
            final StackRecord lastRecord = (StackRecord)backStack.get(lastIndex);
            // The record is stored on the manager before its ops are flagged, so the manager sees
            // it as transitioning.
            manager.transitioningRecord = lastRecord;
            final Iterator<TransactionOp> iterator = manager.transitioningRecord.ops.iterator();
            while (iterator.hasNext()) {
                final TransactionOp op = iterator.next();
                if (op.fragment != null) {
                    // Ops without a fragment are left untouched.
                    op.transitioning = true;
                }
            }
            // The boolean from performTransition becomes the method's return value.
            result = (this.manager.performTransition(mTransitions, mIsRecordPop, -1, 0) ? 1 : 0);
        }
        final FragmentStackManager manager2 = this.manager;
        final ArrayList listeners = manager2.changeListeners;
        // mIsRecordPop is indexed at the last transition's position, so both lists must be the
        // same length.
        if (!listeners.isEmpty() && mTransitions.size() > 0) {
            ((Boolean)mIsRecordPop.get(mTransitions.size() - 1)).getClass();
            // A LinkedHashSet removes fragments that appear in several records while keeping their
            // first-seen order.
            final LinkedHashSet set = new LinkedHashSet();
            final Iterator<StackRecord> iterator2 = (Iterator<StackRecord>)mTransitions.iterator();
            while (iterator2.hasNext()) {
                set.addAll(FragmentStackManager.fragmentsFromRecord(iterator2.next()));
            }
            final Iterator<Object> iterator3 = (Iterator<Object>)listeners.iterator();
            while (iterator3.hasNext()) {
                if (iterator3.next() != null) {
                    throw new ClassCastException();
                }
                final Iterator<BaseFragment> iterator4 = (Iterator<BaseFragment>)set.iterator();
                while (iterator4.hasNext()) {
                    final BaseFragment fragment = iterator4.next();
                    throw null;
                }
            }
        }
        return result != 0;
    }
}
