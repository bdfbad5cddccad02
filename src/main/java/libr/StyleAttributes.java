/*
 * Reads line spacing, alignment, max lines and text size from a view's XML attributes into public
 * fields. A field keeps its current value when its attribute is not set.
 */
package libr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyleAttributes {

    public float lineSpacing;
    public float textSize;
    public int maxLines;
    public int alignment;

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.TEXT_STYLE);
        int count = typedArray.getIndexCount();
        // Only the attributes actually set are visited, and each getter falls back to the field's
        // current value.
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == 1) {
                this.lineSpacing = typedArray.getFloat(index, this.lineSpacing);
            } else if (index == 0) {
                // the raw attribute value is an index into the alignment table
                int i2 = this.alignment = typedArray.getInt(index, this.alignment);
                // The raw value stored just above is replaced by its entry in ALIGNMENT_VALUES; a
                // raw value outside that table's range throws an index exception.
                this.alignment = AttributeReader.ALIGNMENT_VALUES[i2];
            } else if (index == 4) {
                this.maxLines = typedArray.getInt(index, this.maxLines);
            } else if (index == 3) {
                this.textSize = typedArray.getFloat(index, this.textSize);
            }
        }
        // Recycling returns the TypedArray for reuse, so it must not be read after this call.
        typedArray.recycle();
    }

}
