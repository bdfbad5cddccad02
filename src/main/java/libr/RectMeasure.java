/*
 * Single-method interface that turns a RectF into one float measurement.
 */
package libr;

import android.graphics.RectF;

public interface RectMeasure {
    float measure(RectF rectF);
}
