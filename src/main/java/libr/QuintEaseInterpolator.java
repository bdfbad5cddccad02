/*
 * Maps animation progress through a quintic curve chosen by the mode given at construction: mode 0
 * eases in, and every other mode eases out.
 */
package libr;

import android.view.animation.Interpolator;

public final class QuintEaseInterpolator implements Interpolator {
    public final int mode;
    public QuintEaseInterpolator(int i) {
        this.mode = i;
    }

    @Override 
    public final float getInterpolation(float f) {
        switch (this.mode) {
            case 0:
                // Ease-in: f = 0.5 gives 0.5^5 = 0.03125, so the motion starts slowly and speeds
                // up.
                return f * f * f * f * f;
            case 1:
                // Ease-out mirrors ease-in: f = 0.5 gives (-0.5)^5 + 1 = 0.96875, while f = 0
                // still gives 0 and f = 1 gives 1.
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
            case 2:
                float f3 = f - 1.0f;
                return (f3 * f3 * f3 * f3 * f3) + 1.0f;
            case 3:
                float f4 = f - 1.0f;
                return (f4 * f4 * f4 * f4 * f4) + 1.0f;
            default:
                float f5 = f - 1.0f;
                return (f5 * f5 * f5 * f5 * f5) + 1.0f;
        }
    }
}
