/*
 * Smooth scroller whose behaviour is chosen by mode, and whose target must have the type that mode
 * expects. Mode 0 treats the target as a CarouselLayoutManager and returns no scroll vector and
 * zero dx and dy. Mode 1 treats the target as a ScrollCallback, uses a density-based speed, caps
 * deceleration time at 100 and snaps to the distances the callback computes. Every other mode
 * leaves each override to the base scroller.
 */
package libr;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends BaseSmoothScroller {
    public final int mode;
    /**
     * Cast to CarouselLayoutManager in mode 0 and to ScrollCallback in mode 1, so it must match
     * the mode.
     */
    public final Object target;

    public CarouselSmoothScroller(Object target, Context context, int mode) {
        // Set before super() so the overrides already see the mode during construction.
        this.mode = mode;
        this.target = target;
        super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch(mode) {
            default:
                return super.computeScrollVectorForPosition(targetPosition);
            // The getClass call forces the cast. A target of the wrong type throws
            // ClassCastException, and a null target throws NullPointerException.
            case 0:
                ((CarouselLayoutManager)target).getClass();
                return null;
        }
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch(mode) {
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
            case 0:
                ((CarouselLayoutManager)target).getClass();
                return 0;
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // The per-pixel speed shrinks as density grows: 160 dpi gives 0.625 and 320 dpi
                // gives 0.3125.
                return 100.0F / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
            case 0:
                ((CarouselLayoutManager) target).getClass();
                return 0;
        }
    }

    @Override
    public void onTargetFound(View targetView, ScrollAction action) {
        switch(mode) {
            case 1:
                // Uses the callback's own distance calculation for its recycler view's layout
                // manager. The larger absolute axis sets the duration, so dx -300 and dy 120 time
                // a 300-pixel move.
                ScrollCallback self = (ScrollCallback) target;
                int[] snapDistances = self.calculateDistance(self.recyclerView.getLayoutManager(), targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // This calls the override below, so in mode 1 the time never exceeds 100.
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // The time already includes the deceleration factor, so it is used as is.
                int timeSteps = time;

                // A zero time leaves the action unchanged. Otherwise dx, dy, time and the
                // interpolator are set, and changed marks the update.
                if (timeSteps > 0) {
                    DecelerateInterpolator interpolator = decelerateInterpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.time = timeSteps;
                    action.interpolator = interpolator;
                    action.changed = true;
                }

                break;
            default:
                super.onTargetFound(targetView, action);
                break;
        }
    }
    /**
     * Upper bound on mode 1 deceleration time, applied in calculateTimeForDeceleration.
     */
    private static final int MAX_SCROLL_ON_FLING_DURATION = 100;

    @Override
    public int calculateTimeForDeceleration(int dx) {
        switch (mode) {
            default:
                return super.calculateTimeForDeceleration(dx);
            case 1:
                return Math.min(MAX_SCROLL_ON_FLING_DURATION, super.calculateTimeForDeceleration(dx));
        }
    }

}
