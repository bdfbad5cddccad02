/*
 * Abstract path transform holding one Matrix created with each instance.
 */
package libr;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathTransform {
   public final Matrix matrix = new Matrix();

   public abstract void transformPath(Matrix matrix, Path path);
}
