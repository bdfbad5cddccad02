/*
 * Wraps four View calls so that a platform lacking one of them turns it into a no-op. Each call is
 * tried directly, and a NoSuchMethodError clears a static flag, after which that call is skipped.
 * Because the flags are static, one failure disables the call for every instance.
 * setTransitionAlpha hands API 28 to the superclass instead.
 */
package libr;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewTransformCompat extends ColorBlender {
    // Each flag is cleared once the corresponding platform method turns out to be missing.
    public static boolean globalTransformSupported = true;
    public static boolean layoutSupported = true;
    public static boolean transitionAlphaSupported = true;
    public static boolean localTransformSupported = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Once the flag is false, the view keeps its current bounds.
        if (layoutSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                layoutSupported = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        // The platform call changes the matrix in place; while the flag is false the matrix is
        // left as passed.
        if (globalTransformSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                globalTransformSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (localTransformSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                localTransformSupported = false;
            }
        }
    }

    @Override
    public void setTransitionAlpha(View view, int alpha) {
        // API 28 uses the superclass implementation instead of the direct call.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionAlpha(view, alpha);
        } else if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
    }
}
