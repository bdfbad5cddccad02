/*
 * Base callbacks for a child of a CoordinatorLayout in which every default does nothing: boolean
 * hooks return false, void hooks are empty and saved state is empty, so a subclass overrides only
 * the events it handles. onNestedPreScroll is the only default that changes its arguments.
 */
package libr;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams childLayoutParams) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    /**
     * BaseSavedState.EMPTY_STATE is a shared placeholder that means there is nothing to restore.
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    /**
     * The default claims the whole scroll, so consumed must have at least two slots. dx and dy are
     * added to what is already there: consumed {1, 0} with dx 5 and dy -3 becomes {6, -3}. In this
     * signature, type comes before dx and dy.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, int type, int dx, int dy, int[] consumed) {
        consumed[0] = consumed[0] + dx;
        consumed[1] = consumed[1] + dy;
    }

    public boolean isDependencyView(View child, View dependency) {
        return false;
    }

    public boolean isViewOpaque(View view) {
        return false;
    }

    public void resetState() {
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View view2, int scrollAxes, int type) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent ev) {
        return false;
    }

    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View scrollTarget, int scrollAxes) {
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public void onRestoreChildren(CoordinatorLayout coordinatorLayout, View child) {
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View scrollTarget, int scrollX, int scrollY, int[] consumed, int type) {
    }

    /**
     * Empty by default, which matches onSaveInstanceState saving nothing.
     */
    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public boolean onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        return false;
    }

    public boolean onAttachedToWindow(View view) {
        return false;
    }
}
