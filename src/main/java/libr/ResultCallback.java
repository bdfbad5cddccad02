/*
 * Lifecycle observer whose send method receives a lifecycle event together with the owner that
 * emitted it.
 */
package libr;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ResultCallback extends LifecycleObserver {
    void send(LifecycleOwner source, Lifecycle.Event event);
}
