/*
 * An immutable set of left, top, right and bottom inset values that converts to and from
 * android.graphics.Insets. create returns the shared NONE whenever all four sides are zero, so
 * zero insets reuse one instance. equals still compares values, so a directly built all-zero
 * EdgeInsets equals NONE.
 */
package libr;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * Takes the larger value on each side separately: (10,0,5,0) with (4,8,5,0) gives (10,8,5,0).
     */
    public static EdgeInsets union(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        return create(Math.max(edgeInsets.left, edgeInsets2.left), Math.max(edgeInsets.top, edgeInsets2.top), Math.max(edgeInsets.right, edgeInsets2.right), Math.max(edgeInsets.bottom, edgeInsets2.bottom));
    }

    public static EdgeInsets create(int i, int i2, int i3, int i4) {
        if (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) {
            return NONE;
        }
        return new EdgeInsets(i, i2, i3, i4);
    }

    public static EdgeInsets from(Insets insets) {
        return create(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check accepts only EdgeInsets; because the class is final, no subclass
        // can reach it.
        if (obj != null && EdgeInsets.class == obj.getClass()) {
            EdgeInsets edgeInsets = (EdgeInsets) obj;
            if (this.bottom != edgeInsets.bottom || this.left != edgeInsets.left || this.right != edgeInsets.right || this.top != edgeInsets.top) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For left=1, top=2, right=3, bottom=4: ((1*31+2)*31+3)*31+4 gives 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
