/*
 * Adds an elliptical arc to a path while the path is held under a transform. It undoes the
 * transform, draws the arc in the segment's own coordinates, then applies the transform again.
 */
package libr;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** Stands for material ShapePath.PathArcOperation: an arc in its bounding rectangle. */
public class ArcSegment extends MatrixPathTransform {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void transformPath(Matrix transform, Path path) {
        // Reuses the inherited matrix as scratch space, so one segment must not run this on two
        // threads at once.
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        // The bounds fix the ellipse, and the angles are in degrees. Because forceMoveTo is false,
        // a line joins the path's current point to the arc's start.
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
