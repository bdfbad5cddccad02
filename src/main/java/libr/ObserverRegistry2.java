/*
 * Broadcasts position changes and plain change signals to the registered observers, each of which
 * must be an ActionTask, and reports whether any observer is registered. Observers are visited
 * from the last registered to the first.
 */
package libr;

import android.database.Observable;

public final class ObserverRegistry2 extends Observable {

    public final void dispatchPositionChanged(int position) {
        int i = mObservers.size() - 1;

        while (i >= 0) {
            ActionTask task = (ActionTask) mObservers.get(i);

            task.onPositionChanged(position);

            i--;
        }
    }

    public final void notifyChanged() {
        int i = mObservers.size() - 1;

        while (i >= 0) {
            ActionTask task = (ActionTask) mObservers.get(i);

            task.run();

            i--;
        }
    }

    public final boolean isObserved() {
        return !mObservers.isEmpty();
    }
}
