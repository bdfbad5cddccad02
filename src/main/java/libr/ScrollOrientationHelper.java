/*
 * Abstract helper that measures padding, space and decorated child bounds along one axis and its
 * other axis; subclasses supply every measurement. createHelper picks the concrete
 * ScrollHelperImpl from an orientation of 0 or 1. The base class keeps only the owner, a scratch
 * bounds object and a cached offset read by getTotalSpaceChange.
 */
package libr;

import android.graphics.Rect;
import android.view.View;

public abstract class ScrollOrientationHelper {
    public final Object owner;
    public final Object tempRect;
    public int cachedOffset;

    public ScrollOrientationHelper(LayoutManagerHost layoutManager) {
        // MIN_VALUE marks the offset as not recorded, which makes getTotalSpaceChange report 0.
        this.cachedOffset = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.owner = layoutManager;
    }

    public ScrollOrientationHelper(ViewRef viewRef) {
        // This constructor starts the offset at 0 instead, so getTotalSpaceChange returns the full
        // end-after-padding value.
        this.cachedOffset = 0;
        this.tempRect = new ViewBounds();
        this.owner = viewRef;
    }

    public static ScrollOrientationHelper createHelper(LayoutManagerHost layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return new ScrollHelperImpl(layoutManager, 0);
            case 1:
                return new ScrollHelperImpl(layoutManager, 1);
            default:
                // Any orientation other than 0 or 1 is rejected.
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    public abstract int getEndAfterPadding();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int pixels);

    public abstract int getMode();

    public abstract int getDecoratedEnd(View view);

    public abstract int getEndPadding();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedMeasurement(View view);

    public int getTotalSpaceChange() {
        // Example: a cached offset of 500 and a current end-after-padding of 620 give a change of
        // 120.
        return Integer.MIN_VALUE == this.cachedOffset ? 0 : this.getEndAfterPadding() - this.cachedOffset;
    }

    public abstract int getStartPadding();

    public abstract int getDecoratedStartInOther(View view);

    public abstract int getDecoratedEndInOther(View view);

    public abstract int getModeInOther();

    public abstract int getDecoratedMeasurementInOther(View view);
}
