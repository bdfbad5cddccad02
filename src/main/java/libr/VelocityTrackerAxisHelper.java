/*
 * Static helpers that pass axis velocity queries and the axis-support check straight to the given
 * VelocityTracker, with no checks or state of their own.
 */
package libr;

import android.view.VelocityTracker;

public abstract class VelocityTrackerAxisHelper {
    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static float getPointerAxisVelocity(VelocityTracker tracker, int axis, int pointerId) {
        return tracker.getAxisVelocity(axis, pointerId);
    }

    public static boolean isAxisSupported(VelocityTracker tracker, int axis) {
        return tracker.isAxisSupported(axis);
    }
}
