/*
 * Measures child views along one axis of a RecyclerView layout, for scroll and snap calculations.
 * Most calls are forwarded to a recyclerview OrientationHelper that is built once in the
 * constructor for the given orientation. The two cross-axis edge methods instead read the layout
 * manager's decorated edges and the child's margins directly. The layout manager, the orientation
 * and the helper are fixed at construction, so one instance serves exactly one axis.
 */
package libr;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/** The horizontal (0) or vertical (1) helper: forwards to recyclerview's OrientationHelper. */
public final class ScrollHelperImpl extends ScrollOrientationHelper {
    public final OrientationHelper helper;
    public final LayoutManagerHost layoutManager;
    public final int orientation;

    /**
     * The orientation follows RecyclerView's constants: 0 is horizontal and 1 is vertical. The
     * same value picks the cross axis in the InOther edge methods.
     */
    public ScrollHelperImpl(LayoutManagerHost layoutManager, int orientation) {
        super(layoutManager);
        this.layoutManager = layoutManager;
        this.orientation = orientation;
        // Built once, so every forwarded call measures against this layout manager and axis.
        this.helper = OrientationHelper.createOrientationHelper(layoutManager, orientation);
    }

    @Override
    public int getEndAfterPadding() {
        return helper.getEndAfterPadding();
    }

    @Override
    public int getStartAfterPadding() {
        return helper.getStartAfterPadding();
    }

    @Override
    public int getTotalSpace() {
        return helper.getTotalSpace();
    }

    @Override
    public void offsetChildren(int pixels) {
        helper.offsetChildren(pixels);
    }

    @Override
    public int getMode() {
        return helper.getMode();
    }

    @Override
    public int getDecoratedEnd(View view) {
        return helper.getDecoratedEnd(view);
    }

    @Override
    public int getEndPadding() {
        return helper.getEndPadding();
    }

    @Override
    public int getDecoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    @Override
    public int getStartPadding() {
        return helper.getStartAfterPadding();
    }

    @Override
    public int getDecoratedStartInOther(View view) {
        // The cast needs a child laid out by a RecyclerView; any other layout params type throws
        // ClassCastException.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Horizontal scrolling makes the other axis vertical, so the top edge is used. For
        // example, a decorated top of 40 with a top margin of 8 gives 32.
        return orientation == 0
                ? layoutManager.getDecoratedTop(view) - params.topMargin
                : layoutManager.getDecoratedLeft(view) - params.leftMargin;
    }

    @Override
    public int getDecoratedEndInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Mirrors the start edge, but adds the margin outward. For example, in vertical mode a
        // decorated right of 300 with a right margin of 12 gives 312.
        return orientation == 0
                ? layoutManager.getDecoratedBottom(view) + params.bottomMargin
                : layoutManager.getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public int getModeInOther() {
        return helper.getModeInOther();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        return helper.getDecoratedMeasurementInOther(view);
    }
}
