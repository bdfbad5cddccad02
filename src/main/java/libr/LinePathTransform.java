/*
 * Adds a line to (x, y) in the path's untransformed space: the path is mapped through the matrix
 * inverse, extended, then mapped back.
 */
package libr;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LinePathTransform extends MatrixPathTransform {
	public float x, y;

	@Override
	public final void transformPath(Matrix matrix, Path path) {
		Matrix tmp = this.matrix;
		matrix.invert(tmp);
		path.transform(tmp);
		path.lineTo(x, y);
		path.transform(matrix);
	}
}
